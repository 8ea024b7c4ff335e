/*
 * Marker shown over a highlighted chart entry: on each highlight, refreshContent builds a label
 * from an optional x-to-name map, the entry's y value formatted to a fixed number of decimals, and
 * a unit suffix. getOffset then places the marker centred above the touched point.
 */
package com.ixvera.xiangdeng.fitness.watch.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.ixvera.xiangdeng.fitness.watch.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.Locale;
import java.util.Map;

/**
 * 自定义MarkerView
 **/
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;
    private final String unit;
    private final int decimal;
    private Map<Integer, String> xMap;

    public MyMarkerView(Context context, String unit, int decimal) {
        super(context, R.layout.custom_marker_view);
        tvContent = findViewById(R.id.tv_content);
        this.unit = unit;
        this.decimal = decimal;
    }

    /**
     * 每次重新提交内容回调
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e != null) {
            String value;
            // A name is looked up only when the map has more entries than the raw x value;
            // otherwise the prefix is empty. The float x is rounded to pick the key.
            if (xMap != null && xMap.size() > e.getX()) {
                value = xMap.get(Math.round(e.getX()));
            } else {
                value = "";
            }
            // With decimal 1, y 72.36 and unit "kg", the format is "%.1f", giving "<name> 72.4kg".
            tvContent.setText(value + " " + String.format(Locale.getDefault(), "%." + decimal + "f", e.getY()) + unit);
        }
        // Called after setText so the base marker view handles the updated content.
        super.refreshContent(e, highlight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting by half the width and the full height centres the marker horizontally with its
        // bottom edge on the point. For example, a width of 120 and a height of 40 give an offset
        // of (-60, -40).
        return new MPPointF(-(getWidth() / (float) 2), -getHeight());
    }

    public void setxMap(Map<Integer, String> xMap) {
        this.xMap = xMap;
    }
}
