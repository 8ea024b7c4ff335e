// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** A list of entries with its colours and how its values show; keeps the entries' x and y range. */
public class DataSet<T extends Entry> {
    protected List<T> mValues;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private IValueFormatter valueFormatter;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private float formLineWidth = Float.NaN;
    private float xMin, xMax, yMin, yMax;

    public DataSet(List<T> values, String label) {
        this.label = label;
        mValues = values != null ? values : new ArrayList<>();
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public String getLabel() {
        return label;
    }

    public void setValues(List<T> values) {
        mValues = values != null ? values : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<T> getValues() {
        return mValues;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    public void calcMinMax() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public void setColors(int... values) {
        colors = new ArrayList<>();
        for (int c : values) colors.add(c);
    }

    public void setColors(List<Integer> values) {
        colors = values;
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** The colour for a segment or slice; the colours repeat when there are fewer of them. */
    public int getColor(int index) {
        // With no colours this gives Color.GRAY, whereas the library takes the index modulo the
        // list size without a check, so an empty list throws there.
        return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        // Null is stored and read back as null here, whereas the library ignores a null formatter
        // and returns its default formatter when none is set.
        return valueFormatter;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextSize(float size) {
        // The size is kept as given, in dp, and the renderers scale it by density, whereas the
        // library converts it to pixels when it is set.
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }
}
