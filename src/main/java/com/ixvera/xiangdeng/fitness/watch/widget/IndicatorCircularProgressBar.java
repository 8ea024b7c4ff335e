/*
 * Draws a grey full ring, then a clockwise orange-yellow arc from 12 o'clock covering progress /
 * max of the circle, with a dot at its end. setMax keeps max at 1 or more, so the sweep never
 * divides by zero. setProgress clamps into 0..max using max as it stands at that call.
 */
package com.ixvera.xiangdeng.fitness.watch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top in proportion to progress / max, with a dot (the
 * indicator) at the end of the filled arc.
 */
public class IndicatorCircularProgressBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public IndicatorCircularProgressBar(Context context) {
        this(context, null);
    }

    public IndicatorCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.parseColor("#E6E6E6"));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(Color.parseColor("#FFC800"));
        dot.setColor(Color.parseColor("#FF8A00"));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped against the current max: with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This holds the full stroke width: the oval is inset by it on each side, and the dot uses
        // it as its radius.
        float half = arc.getStrokeWidth();
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, track);
        // 25 of 100 gives a 90 degree sweep.
        float sweep = 360f * progress / max;
        canvas.drawArc(oval, -90, sweep, false, arc);
        // The end angle is measured from 3 o'clock: in the example 90 - 90 = 0, which puts the dot
        // at the right; at 0 progress the dot sits at the top.
        double angle = Math.toRadians(sweep - 90);
        canvas.drawCircle((float) (oval.centerX() + oval.width() / 2 * Math.cos(angle)),
                (float) (oval.centerY() + oval.height() / 2 * Math.sin(angle)), half, dot);
    }
}
