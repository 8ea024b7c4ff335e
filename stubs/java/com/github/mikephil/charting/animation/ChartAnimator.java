// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** The phases (0..1) that a chart draws its data to while it animates in; 1 when still. */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void animateXY(int durationX, int durationY, Easing.EasingFunction easingX,
                          Easing.EasingFunction easingY) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f);
        x.setDuration(durationX);
        x.setInterpolator(easingX);
        x.addUpdateListener(a -> phaseX = (float) a.getAnimatedValue());
        ValueAnimator y = ValueAnimator.ofFloat(0f, 1f);
        y.setDuration(durationY);
        y.setInterpolator(easingY);
        y.addUpdateListener(a -> phaseY = (float) a.getAnimatedValue());
        (durationX > durationY ? x : y).addUpdateListener(listener);
        phaseX = 0f;
        phaseY = 0f;
        x.start();
        y.start();
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
