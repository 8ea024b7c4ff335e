// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.data;

/** A stacked bar: its segments' values, bottom first; its y is their sum. */
public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    public float[] getYVals() {
        return yVals;
    }

    private static float sum(float[] vals) {
        float total = 0;
        for (float v : vals) total += v;
        return total;
    }
}
