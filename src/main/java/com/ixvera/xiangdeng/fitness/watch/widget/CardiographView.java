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
 * A live ECG trace on ECG paper: plist holds the points on screen (scaled samples, ±500 fills the
 * height), one every STEP dp from the left; WidthDots is how many fit across. The screens add a point
 * and drop the oldest to scroll the trace.
 */
public class CardiographView extends View {
    private static final float STEP = 1f;
    private static final float FULL_SCALE = 500f;
    private final Paint grid = new Paint();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    public List<Integer> plist = new ArrayList<>();
    public int WidthDots;

    public CardiographView(Context context) {
        this(context, null);
    }

    public CardiographView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        grid.setColor(Color.parseColor("#FADCDC"));
        line.setColor(Color.parseColor("#E53935"));
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(1.5f * density);
        WidthDots = (int) (getResources().getDisplayMetrics().widthPixels / (STEP * density));
    }

    /** Starts the trace as a flat line across the width. */
    public void initList() {
        while (plist.size() < WidthDots) plist.add(0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) WidthDots = (int) (w / (STEP * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = 5 * density;
        for (float x = 0; x < getWidth(); x += cell) canvas.drawLine(x, 0, x, getHeight(), grid);
        for (float y = 0; y < getHeight(); y += cell) canvas.drawLine(0, y, getWidth(), y, grid);
        float mid = getHeight() / 2f;
        float scale = mid / FULL_SCALE;
        path.reset();
        for (int i = 0; i < plist.size(); i++) {
            float x = i * STEP * density;
            float y = mid - plist.get(i) * scale;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        canvas.drawPath(path, line);
    }
}
