// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each bar as its stacked segments, bottom first, in the data set's colours. */
public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;
    private final RectF bar = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) return;
        float half = data.getBarWidth() / 2f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                float[] values = e.getYVals();
                float from = 0;
                for (int j = 0; j < values.length; j++) {
                    float to = from + values[j] * mAnimator.getPhaseY();
                    MPPointF top = mChart.getPixelForValues(e.getX() - half, to);
                    MPPointF bottom = mChart.getPixelForValues(e.getX() + half, from);
                    bar.set(top.x, top.y, bottom.x, bottom.y);
                    bar.sort();
                    mRenderPaint.setColor(set.getColor(j));
                    drawBar(c, bar, mRenderPaint);
                    from = to;
                }
            }
        }
    }

    /** Draws one segment; a subclass may shape it (round its corners, say). */
    protected void drawBar(Canvas c, RectF rect, Paint paint) {
        c.drawRect(rect, paint);
    }
}
