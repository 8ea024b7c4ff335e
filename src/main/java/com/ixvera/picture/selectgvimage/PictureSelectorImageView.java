/*
 * Adds nothing to the base picture selector view: both constructors forward the context and
 * attributes unchanged, so a layout naming this class gets the base class's behaviour.
 */
package com.ixvera.picture.selectgvimage;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picture module's name for com.ixvera.base.widget.selectorimage.PictureSelectorImageView.
 */
public class PictureSelectorImageView extends com.ixvera.base.widget.selectorimage.PictureSelectorImageView {
    public PictureSelectorImageView(Context context) {
        super(context);
    }

    public PictureSelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
