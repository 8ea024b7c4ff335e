// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size, the rectangle that its data is drawn in, and its zoom (1 = all data in view). */
public class ViewPortHandler {
    private final RectF content = new RectF();
    private float chartWidth;
    private float chartHeight;
    private float scaleX = 1f;
    private float scaleY = 1f;

    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        chartWidth = width;
        chartHeight = height;
        content.set(left, top, Math.max(left, width - right), Math.max(top, height - bottom));
    }

    public RectF getContentRect() {
        return content;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /** Multiplies the zoom; it never goes below 1, so a factor of 0 resets it. */
    public void zoom(float factorX, float factorY) {
        scaleX = Math.max(1f, scaleX * factorX);
        scaleY = Math.max(1f, scaleY * factorY);
    }
}
