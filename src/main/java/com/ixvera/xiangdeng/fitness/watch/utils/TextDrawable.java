/*
 * Draws a filled rectangle or oval over its bounds, then a white, bold label centred in it. A
 * Builder picks the shape, and build() fixes the label, colour and shape, which do not change
 * afterwards.
 */
package com.ixvera.xiangdeng.fitness.watch.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A shape in a colour with a short text in its middle (a contact's initial, say): a rectangle, or a
 * round one.
 */
public class TextDrawable extends Drawable {
    private final Paint shape = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String label;
    private final boolean round;

    private TextDrawable(String label, int color, boolean round) {
        this.label = label;
        this.round = round;
        shape.setColor(color);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setFakeBoldText(true);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        if (round) canvas.drawOval(r.left, r.top, r.right, r.bottom, shape);
        else canvas.drawRect(r, shape);
        // The text is half the shorter side, so bounds of 96 by 64 px give 32 px text; it is
        // worked out again from getBounds() at every draw.
        text.setTextSize(Math.min(r.width(), r.height()) / 2f);
        // The baseline moves down by half of ascent plus descent, which centres the glyph box:
        // with ascent -24 and descent 6 it lands 9 px below the middle.
        canvas.drawText(label, r.exactCenterX(), r.exactCenterY() - (text.descent() + text.ascent()) / 2, text);
    }

    @Override
    public void setAlpha(int alpha) {
        shape.setAlpha(alpha);
        text.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the shape gets the filter; the label stays white.
        shape.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        /**
         * False until round() is called, so a fresh builder makes rectangles; each build() uses
         * the flag as it stands then.
         */
        private boolean round;

        public Builder rect() {
            round = false;
            return this;
        }

        public Builder round() {
            round = true;
            return this;
        }

        public TextDrawable build(String text, int color) {
            return new TextDrawable(text, color, round);
        }
    }
}
