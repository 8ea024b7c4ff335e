/*
 * Keeps a list of scaled samples and draws them as one red polyline over a pink 5 dp grid, with
 * the trace centred vertically. setDatas replaces the list, and make sets the width the trace
 * spreads over; without it the view's own width is used.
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
 * A whole recorded ECG on ECG paper, one sample a dp from the left, to scroll sideways through.
 * Samples come as recorded (scaled down by 40, at most 500) or already scaled.
 */
public class Cardiograph2View extends View {
    private static final float FULL_SCALE = 500f;
    private final Paint grid = new Paint();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    /**
     * Holds scaled values only; getDatas hands out this list itself, not a copy.
     */
    private List<Integer> datas = new ArrayList<>();
    private int width;

    public Cardiograph2View(Context context) {
        this(context, null);
    }

    public Cardiograph2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        grid.setColor(Color.parseColor("#FADCDC"));
        line.setColor(Color.parseColor("#E53935"));
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(1.5f * density);
    }

    public void setDatas(List<Integer> samples, boolean scaled) {
        datas = new ArrayList<>();
        if (samples == null) return;
        // Raw samples are divided by 40 (integer, toward zero) and capped at 500 from above only:
        // 8000 becomes 200 and 30000 becomes 500.
        for (int v : samples) datas.add(scaled ? v : Math.min(v / 40, 500));
    }

    public List<Integer> getDatas() {
        return datas;
    }

    /** The width (px) that the trace spans. */
    public void make(int width) {
        this.width = width;
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Zero means make() has not set a width, so the view's own width is used.
        int w = width > 0 ? width : getWidth();
        float cell = 5 * density;
        for (float x = 0; x < w; x += cell) canvas.drawLine(x, 0, x, getHeight(), grid);
        for (float y = 0; y < getHeight(); y += cell) canvas.drawLine(0, y, w, y, grid);
        if (datas.isEmpty()) return;
        float mid = getHeight() / 2f;
        // Samples are spread evenly over that width: 2000 samples over 1000 px are 0.5 px apart.
        float step = (float) w / datas.size();
        path.reset();
        for (int i = 0; i < datas.size(); i++) {
            // 500 reaches the top edge, 0 sits on the middle line and -500 on the bottom.
            float y = mid - datas.get(i) * mid / FULL_SCALE;
            if (i == 0) path.moveTo(0, y);
            else path.lineTo(i * step, y);
        }
        canvas.drawPath(path, line);
    }
}
