/*
 * Gives the first contact of each index letter a title bar. getItemOffsets makes room above that
 * item, and onDraw fills the room with the background colour and the letter. Both use startsGroup
 * on the shared contacts list, which must be in the adapter's order for the bars to land on the
 * right rows.
 */
package com.ixvera.xiangdeng.fitness.watch.widget.IndexBar.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.xiangdeng.fitness.watch.bean.MyContacts;

import java.util.List;

/**
 * Draws a title bar with the index letter above the first contact of each letter.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Held by reference, not copied, so changes to the list show on the next layout and draw.
     */
    private final List<MyContacts> mDatas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    /**
     * 28 dp until set. The setters don't redraw, so new values show on the next layout or draw.
     */
    private int mTitleHeight;
    /**
     * Both colours are 0, fully transparent, until set.
     */
    private int colorTitleBg;
    private int colorTitleFont;
    private int leftPadding;

    public TitleItemDecoration(Context context, List<MyContacts> datas) {
        mDatas = datas;
        mTitleHeight = (int) (28 * context.getResources().getDisplayMetrics().density);
    }

    public void setmTitleHeight(int mTitleHeight) {
        this.mTitleHeight = mTitleHeight;
    }

    public void setColorTitleBg(int colorTitleBg) {
        this.colorTitleBg = colorTitleBg;
    }

    public void setTitleFontSize(int size) {
        paint.setTextSize(size);
    }

    public void setColorTitleFont(int colorTitleFont) {
        this.colorTitleFont = colorTitleFont;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    private boolean startsGroup(int position) {
        // Positions out of range, such as -1 for a view with no position, and contacts without a
        // note never start a group.
        if (position < 0 || position >= mDatas.size() || mDatas.get(position).getNote() == null) return false;
        // A note equal to the one before continues the group: A, A, B puts bars over the first A
        // and over B.
        return position == 0 || !mDatas.get(position).getNote().equals(mDatas.get(position - 1).getNote());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsGroup(position)) continue;
            String title = mDatas.get(position).getNote();
            // The bar's bottom is the top of the child's margin box, the edge of the space
            // getItemOffsets added.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            paint.setColor(colorTitleBg);
            c.drawRect(parent.getPaddingLeft(), bottom - mTitleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            paint.setColor(colorTitleFont);
            paint.getTextBounds(title, 0, title.length(), bounds);
            // The baseline is raised by half the spare height: in an 84 px bar, 30 px text sits 27
            // px above the bar's bottom.
            c.drawText(title, parent.getPaddingLeft() + leftPadding, bottom - (mTitleHeight - bounds.height()) / 2f, paint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? mTitleHeight : 0, 0, 0);
    }
}
