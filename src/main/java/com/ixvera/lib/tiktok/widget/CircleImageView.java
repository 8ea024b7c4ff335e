/*
 * Adds no behaviour of its own: both constructors pass the context and attributes straight to the
 * base CircleImageView, which does all the drawing.
 */
package com.ixvera.lib.tiktok.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video module's name for com.ixvera.base.widget.CircleImageView.
 */
public class CircleImageView extends com.ixvera.base.widget.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
