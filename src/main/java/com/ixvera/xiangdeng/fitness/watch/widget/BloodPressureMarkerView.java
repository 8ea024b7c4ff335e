/*
 * Shows a chart popup for the highlighted bar: the label stored for that bar's index in xMap, then
 * its stacked y values as text. The caller fills xMap and yValues through the setters, and the
 * chart library calls refreshContent on each highlight. If either map is unset, the text is left
 * as it was.
 */
package com.ixvera.xiangdeng.fitness.watch.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import com.ixvera.xiangdeng.fitness.watch.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class BloodPressureMarkerView extends MarkerView {

    private final TextView tvContent;
    private MPPointF centerPoint;

    /**
     * Both lookups use the entry's x rounded to an int, so bar positions must match the map keys
     * and the list indices.
     */
    private Map<Integer, String> xMap;
    private ArrayList<BarEntry> yValues;
    private final String unit;
    private final Paint paint;
    /**
     * Decimal places used for the one-value and two-value formats.
     */
    private final int decimal;

    public BloodPressureMarkerView(Context context, String unit, int decimal) {
        super(context, R.layout.custom_marker_view);

        tvContent = findViewById(R.id.tv_content);
        this.unit = unit;
        this.decimal = decimal;

        paint = new Paint();
        paint.setColor(Color.parseColor("#999999"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);

    }

    @SuppressLint({"SetTextI18n", "StringFormatMatches"})
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e != null) {
            String time = "";
            // The size check uses the raw x, but the lookup uses the rounded x.
            if (xMap != null
                    && xMap.size() > e.getX()) {
                time = xMap.get(Math.round(e.getX()));
            }
            if (yValues != null && yValues.size() > e.getX()) {
                float[] values = yValues.get(Math.round(e.getX())).getYVals();
                // Values below 1 always get two decimals, so 0.5 shows as "0.50". With decimal 0,
                // the value 120.4 shows as "120".
                if (values.length == 1) {
                    if (values[0] >= 1) {
                        tvContent.setText(time + " " + String.format(Locale.getDefault(), "%." + decimal + "f", values[0]) + unit);
                    } else {
                        tvContent.setText(time + " " + String.format(Locale.getDefault(), "%.2f", values[0]) + unit);
                    }
                } else if (values.length == 2) {
                    // With decimal 0, the values 120 and 80 give "120/80" plus the unit.
                    tvContent.setText(time + " " + String.format(Locale.getDefault(), "%." + decimal + "f/%." + decimal + "f", values[0], values[1]) + unit);
                } else if (values.length == 4) {
                    // Sum of the four stacked values shown as hours and minutes
                    float count = values[0] + values[1] + values[2] + values[3];
                    // The fractional part is printed as minutes directly: a total of 7.25 gives
                    // "07h25m", not 15 minutes, and the unit is not appended.
                    tvContent.setText(time + " " + String.format("%02d", (int) count) + "h" + String.format("%02d", (int) ((count - (int) count) * 100)) + "m");
                } else {
                    // Any other value count shows zero.
                    tvContent.setText(time + " " + String.format(Locale.getDefault(), "%." + decimal + "f", 0f) + unit);
                }
            }
        }
        centerPoint = getOffsetForDrawingAtPoint(e.getX(), e.getY());
        invalidate();

        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @SuppressLint("DefaultLocale")

    @Override
    public MPPointF getOffset() {
        // Centers the popup horizontally with its bottom edge at the point: width 200 and height
        // 80 give (-100, -80).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    /**
     * The stored map is read on each refreshContent.
     */
    public void setxMap(Map<Integer, String> xMap) {
        this.xMap = xMap;
    }

    public void setyValues(ArrayList<BarEntry> yValues) {
        this.yValues = yValues;
    }
}
