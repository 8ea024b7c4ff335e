// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.renderer.PieChartRenderer;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Values show as each slice's percentage of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public int getHoleColor() {
        return holeColor;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float degrees) {
        // A negative angle stays negative here (-90 stays -90), whereas the library normalizes it
        // into 0..360 (270).
        rotationAngle = degrees % 360f;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /**
     * Only stored: this stub handles no touch on a pie, so it neither rotates nor highlights a
     * tapped slice, unlike the library's pie chart.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public int getEntryLabelColor() {
        return entryLabelColor;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public float getEntryLabelTextSize() {
        return entryLabelTextSize;
    }
}
