package com.ixvera.xiangdeng.fitness.watch.widget.sleep;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sleep stage chart's place in the sleep screen's layout; the screen draws its stages in its
 * bar charts, so this view shows nothing of its own.
 */
public class SleepChart extends View {
    public SleepChart(Context context) {
        super(context);
    }

    public SleepChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
