// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each data set as straight lines between its entries, in its first colour. */
public class LineChartRenderer extends DataRenderer {
    private final LineChart mChart;
    private final Path path = new Path();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) return;
        float density = mChart.getResources().getDisplayMetrics().density;
        // Every set is drawn as straight segments whatever its Mode, with no fill, circles or
        // values, whereas the library draws cubic curves, fills and circles when they are set.
        for (LineDataSet set : data.getDataSets()) {
            int shown = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            path.reset();
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointF p = mChart.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            mRenderPaint.setColor(set.getColor(0));
            mRenderPaint.setStrokeWidth(set.getLineWidth() * density);
            c.drawPath(path, mRenderPaint);
        }
    }
}
