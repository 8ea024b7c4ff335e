/*
 * Changes how MPAndroidChart's bar renderer paints each bar, drawing it as a rounded rectangle
 * whose corner radius comes from setFilletRadius. The radius starts at 0, so until it is set the
 * bars come out square; set it before the chart next draws.
 */
package com.ixvera.xiangdeng.fitness.watch.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the bars of a bar chart with rounded corners of the given radius (px).
 */
public class RoundBarChartRenderer extends BarChartRenderer {
    private float filletRadius;

    public RoundBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setFilletRadius(float filletRadius) {
        this.filletRadius = filletRadius;
    }

    @Override
    protected void drawBar(Canvas c, RectF rect, Paint paint) {
        c.drawRoundRect(rect, filletRadius, filletRadius, paint);
    }
}
