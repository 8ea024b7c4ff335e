// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the slices from the rotation angle on, the hole, and each slice's value and label. */
public class PieChartRenderer extends DataRenderer {
    private final PieChart mChart;
    private final RectF oval = new RectF();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (PieEntry e : set.getValues()) total += e.getValue();
        if (total <= 0) return;
        RectF area = mViewPortHandler.getContentRect();
        // The radius is a fixed 40% of the content rectangle's shorter side here, whereas the
        // library takes the radius from the chart.
        float radius = Math.min(area.width(), area.height()) * 0.4f;
        float cx = area.centerX(), cy = area.centerY();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = mChart.getRotationAngle();
        float[] middles = new float[set.getEntryCount()];
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * set.getEntryForIndex(i).getValue() / total * mAnimator.getPhaseY();
            mRenderPaint.setColor(set.getColor(i));
            c.drawArc(oval, angle, sweep, true, mRenderPaint);
            middles[i] = angle + sweep / 2;
            angle += sweep;
        }
        if (mChart.isDrawHoleEnabled()) {
            mRenderPaint.setColor(mChart.getHoleColor());
            c.drawCircle(cx, cy, radius * mChart.getHoleRadius() / 100f, mRenderPaint);
        }
        float density = mChart.getResources().getDisplayMetrics().density;
        IValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < set.getEntryCount() && set.isDrawValuesEnabled(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float value = mChart.isUsePercentValuesEnabled() ? e.getValue() / total * 100f : e.getValue();
            String text = formatter != null ? formatter.getFormattedValue(value, e, 0, mViewPortHandler)
                    : String.valueOf(value);
            double rad = Math.toRadians(middles[i]);
            float r = radius * (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? 1.15f : 0.75f);
            float x = cx + (float) (r * Math.cos(rad)), y = cy + (float) (r * Math.sin(rad));
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextSize(set.getValueTextSize() * density);
            if (text != null) c.drawText(text, x, y, textPaint);
            textPaint.setColor(mChart.getEntryLabelColor());
            textPaint.setTextSize(mChart.getEntryLabelTextSize() * density);
            // Labels go one text line below their value and are drawn only while values are, with
            // the X value position ignored, whereas the library places labels by that position
            // under its own switch.
            if (e.getLabel() != null) c.drawText(e.getLabel(), x, y + textPaint.getTextSize(), textPaint);
        }
    }
}
