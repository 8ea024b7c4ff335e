// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** An axis: its range (set, or taken from the data), its labels and lines. */
public abstract class AxisBase extends ComponentBase {
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private DashPathEffect gridDash;
    private IAxisValueFormatter formatter;
    private Float customMinimum;
    private Float customMaximum;
    private float minimum;
    private float maximum;

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setGranularity(float value) {
        granularity = value;
        granularityEnabled = true;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDash;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        formatter = valueFormatter;
    }

    /** The set formatter, or one that prints the value rounded to the granularity's decimals. */
    public IAxisValueFormatter getValueFormatter() {
        if (formatter != null) return formatter;
        int decimals = granularity >= 1 ? 0 : (int) Math.ceil(-Math.log10(granularity));
        return (value, axis) -> String.format(java.util.Locale.getDefault(), "%." + decimals + "f", value);
    }

    public void setAxisMinimum(float value) {
        customMinimum = value;
        minimum = value;
    }

    public void setAxisMaximum(float value) {
        customMaximum = value;
        maximum = value;
    }

    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    /** Takes the range from the data where none was set; an empty range widens by one. */
    public void calculate(float dataMin, float dataMax) {
        minimum = customMinimum != null ? customMinimum : dataMin;
        maximum = customMaximum != null ? customMaximum : dataMax;
        // An empty data range (5 to 5) becomes 5..6 here, or 4..5 with a set maximum, whereas the
        // library widens both ends, to 4..6.
        if (maximum <= minimum) {
            if (customMaximum == null) maximum = minimum + 1f;
            else minimum = maximum - 1f;
        }
    }
}
