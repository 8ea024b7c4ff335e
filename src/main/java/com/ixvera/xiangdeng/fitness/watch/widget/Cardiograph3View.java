/*
 * Draws a white report at a fixed unit scale: the head text at the top, then the samples cut into
 * rows of 833, each on its own pink grid with a red trace. setDatas scales the samples and builds
 * the head line, and onDraw lays out as many rows as the samples need.
 */
package com.ixvera.xiangdeng.fitness.watch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An ECG report: a head with the wearer and the readings, then the recorded samples in rows on ECG
 * paper. Sizes are in units of getMultiple px: 2700 wide (100 margin each side), the head and each
 * row 200 high, 3 a sample, so a row holds 2500 / 3 samples.
 */
public class Cardiograph3View extends View {
    private static final int ROW_UNITS = 2500;
    private static final int SAMPLE_UNITS = 3;
    private static final float FULL_SCALE = 500f;
    private final Paint grid = new Paint();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float m;
    private List<Integer> datas = new ArrayList<>();
    private String head = "";

    public Cardiograph3View(Context context) {
        this(context, null);
    }

    public Cardiograph3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        m = getMultiple(context);
        grid.setColor(Color.parseColor("#FADCDC"));
        line.setColor(Color.parseColor("#E53935"));
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * m);
        text.setColor(Color.parseColor("#333333"));
        text.setTextSize(50 * m);
        setBackgroundColor(Color.WHITE);
    }

    /** Px a unit of the report. */
    public static float getMultiple(Context context) {
        // On a screen of density 3 a unit is 1 px; at density 2 it is two thirds of a px.
        return context.getResources().getDisplayMetrics().density / 3f;
    }

    public void setDatas(List<Integer> samples, String nickname, String sex, String age, String heartRate,
                         String bloodPressure) {
        datas = new ArrayList<>();
        // Each sample is divided by 40 (integer) and capped at 500 from above, so 8000 gives 200.
        if (samples != null) for (int v : samples) datas.add(Math.min(v / 40, 500));
        // A null nickname becomes empty; the other parts are joined as given, two spaces apart.
        head = (nickname == null ? "" : nickname) + "  " + sex + "  " + age + "岁  心率 " + heartRate
                + "  血压 " + bloodPressure;
    }

    public List<Integer> getDatas() {
        return datas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText(head, 100 * m, 120 * m, text);
        int perRow = ROW_UNITS / SAMPLE_UNITS;
        // This rounds up, so a partly filled last row is still drawn: 2000 samples make 3 rows,
        // and the last holds 334.
        int rows = (datas.size() + perRow - 1) / perRow;
        float cell = 20 * m;
        for (int r = 0; r < rows; r++) {
            // Row r starts one row below its index, which leaves the top 200 units for the head.
            float top = (r + 1) * 200 * m;
            for (float x = 100 * m; x <= (100 + ROW_UNITS) * m; x += cell) canvas.drawLine(x, top, x, top + 200 * m, grid);
            for (float y = top; y <= top + 200 * m; y += cell) canvas.drawLine(100 * m, y, (100 + ROW_UNITS) * m, y, grid);
            path.reset();
            float mid = top + 100 * m;
            for (int j = 0; j < perRow && r * perRow + j < datas.size(); j++) {
                float x = (100 + j * SAMPLE_UNITS) * m;
                // Half a row, 100 units, is the full swing, so 500 touches the row's top edge.
                float y = mid - datas.get(r * perRow + j) * 100 * m / FULL_SCALE;
                if (j == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            canvas.drawPath(path, line);
        }
    }
}
