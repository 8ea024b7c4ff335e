// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A chart on x and y axes. Zoom shows 1/scale of the x range, from its lowest visible x on; a drag moves it, a tap
 * picks the nearest entry of the first data set for the marker. Values map to pixels on the left axis.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawGridBackground;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean autoScaleMinMax;
    private boolean dragEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean pinchZoom;
    private float lowestVisibleX;
    private float touchX;
    private boolean dragged;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Only stored: nothing here reads it, whereas the library fills the content area with a grey
     * background when it is true.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    /**
     * Only stored: the left axis keeps the range of all the data, whereas the library refits the y
     * axis to the entries in view.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    /**
     * Only stored: onTouchEvent follows one pointer and never pinches, whereas the library zooms
     * on a two-finger pinch.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Multiplies the zoom (never below 1) around the given pixel; a factor of 0 resets it. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The pixel x and y are ignored: lowestVisibleX stays and keepInRange only clamps it,
        // whereas the library zooms around that point.
        mViewPortHandler.zoom(scaleX, scaleY);
        keepInRange();
        invalidate();
    }

    /** Scrolls so that the view starts at xValue (or as near as the data allows). */
    public void moveViewToX(float xValue) {
        lowestVisibleX = xValue;
        keepInRange();
        invalidate();
    }

    public float getLowestVisibleX() {
        return lowestVisibleX;
    }

    /** Half the room an entry takes on x, added at both ends of the x range. */
    protected float xPadding() {
        return 0f;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null && mData.getEntryCount() > 0) {
            xAxis.calculate(mData.getXMin() - xPadding(), mData.getXMax() + xPadding());
            axisLeft.calculate(mData.getYMin(), mData.getYMax());
            axisRight.calculate(mData.getYMin(), mData.getYMax());
            keepInRange();
        }
        super.notifyDataSetChanged();
    }

    private float visibleRange() {
        return (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) / mViewPortHandler.getScaleX();
    }

    private void keepInRange() {
        float last = xAxis.getAxisMaximum() - visibleRange();
        lowestVisibleX = Math.max(xAxis.getAxisMinimum(), Math.min(lowestVisibleX, last));
    }

    /** The pixel of a value pair, on the left axis. */
    public MPPointF getPixelForValues(float x, float y) {
        RectF r = mViewPortHandler.getContentRect();
        float yRange = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return new MPPointF(r.left + (x - lowestVisibleX) / visibleRange() * r.width(),
                r.bottom - (y - axisLeft.getAxisMinimum()) / (yRange == 0 ? 1 : yRange) * r.height());
    }

    @Override
    protected MPPointF getMarkerPosition(Entry e) {
        return getPixelForValues(e.getX(), e.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getDataSetCount() == 0) return super.onTouchEvent(event);
        RectF r = mViewPortHandler.getContentRect();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - touchX;
                if (dragEnabled && r.width() > 0 && Math.abs(dx) > dp(8)) {
                    dragged = true;
                    lowestVisibleX -= dx / r.width() * visibleRange();
                    touchX = event.getX();
                    keepInRange();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged && isHighlightPerTapEnabled() && r.width() > 0) {
                    pick(lowestVisibleX + (event.getX() - r.left) / r.width() * visibleRange());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void pick(float x) {
        DataSet<? extends Entry> set = mData.getDataSetByIndex(0);
        Entry nearest = null;
        for (Entry e : set.getValues()) {
            if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) nearest = e;
        }
        boolean show = nearest != null && set.isHighlightEnabled() && nearest != mHighlightEntry;
        mHighlightEntry = show ? nearest : null;
        mHighlight = show ? new Highlight(nearest.getX(), nearest.getY(), 0) : null;
        invalidate();
    }

    @Override
    protected float[] partOffsets() {
        boolean left = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean bottom = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        return new float[]{left ? dp(36) : dp(8), dp(8), dp(8), bottom ? dp(20) : dp(8)};
    }

    @Override
    protected void drawParts(Canvas canvas) {
        RectF r = mViewPortHandler.getContentRect();
        // Only the left axis is drawn; axisRight gets a range but no lines or labels, whereas the
        // library draws the right axis too unless it is disabled.
        if (axisLeft.isEnabled()) {
            int n = axisLeft.getLabelCount();
            float min = axisLeft.getAxisMinimum(), max = axisLeft.getAxisMaximum();
            for (int i = 0; i < n; i++) {
                float value = min + (max - min) * i / (n - 1);
                float y = getPixelForValues(0, value).y;
                if (axisLeft.isDrawGridLinesEnabled()) {
                    line(axisLeft, 0xffdddddd);
                    canvas.drawLine(r.left, y, r.right, y, linePaint);
                }
                if (axisLeft.isDrawLabelsEnabled()) label(canvas, axisLeft, value, r.left - dp(4), y, Paint.Align.RIGHT);
            }
        }
        if (xAxis.isEnabled()) {
            if (xAxis.isDrawAxisLineEnabled()) {
                line(xAxis, 0xff999999);
                canvas.drawLine(r.left, r.bottom, r.right, r.bottom, linePaint);
            }
            int n = xAxis.getLabelCount();
            // X labels always go below the content, whatever the XAxis position (TOP by default),
            // whereas the library draws them at that position.
            for (int i = 0; i < n && xAxis.isDrawLabelsEnabled(); i++) {
                float value = lowestVisibleX + visibleRange() * i / (n - 1);
                if (xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0) {
                    value = Math.round(value / xAxis.getGranularity()) * xAxis.getGranularity();
                }
                float x = getPixelForValues(value, 0).x;
                label(canvas, xAxis, value, x, r.bottom + dp(xAxis.getTextSize()) + dp(4), Paint.Align.CENTER);
            }
        }
    }

    private void line(AxisBase axis, int color) {
        linePaint.setColor(color);
        linePaint.setStrokeWidth(dp(1));
        linePaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void label(Canvas canvas, AxisBase axis, float value, float x, float y, Paint.Align align) {
        String text = axis.getValueFormatter().getFormattedValue(value, axis);
        if (text == null) return;
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTextAlign(align);
        canvas.drawText(text, x, y, mTextPaint);
    }
}
