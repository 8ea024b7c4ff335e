/*
 * Reserves a one-pixel strip after each item in getItemOffsets and paints it light grey in onDraw,
 * which runs beneath the item views.
 */
package com.ixvera.xiangdeng.fitness.watch.widget.IndexBar.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line under each row of a vertical list (orientation 1), or right of each column of a
 * horizontal one (0).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    private final Paint paint = new Paint();
    /**
     * Any value other than VERTICAL_LIST takes the horizontal branch, which puts the line to the
     * right of each item.
     */
    private final int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the children laid out now are drawn, so the work follows the visible items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == VERTICAL_LIST) {
                // Fills the pixel row just under the child, between the left and right padding;
                // this is the row getItemOffsets set aside.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, paint);
            } else {
                // Fills the pixel column right of the child, between the top and bottom padding.
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + 1, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every item, including the last, gets the extra pixel.
        if (orientation == VERTICAL_LIST) outRect.set(0, 0, 0, 1);
        else outRect.set(0, 0, 1, 0);
    }
}
