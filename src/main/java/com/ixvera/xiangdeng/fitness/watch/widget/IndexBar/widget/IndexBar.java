/*
 * Draws a column of index letters and turns a touch on it into a letter. The letter is shown in an
 * optional hint TextView, and an optional LinearLayoutManager jumps to the first contact whose
 * note is that letter. The setters return the bar for chaining; setNeedRealIndex has to come
 * before setmSourceDatas, because only setmSourceDatas rebuilds the letters.
 */
package com.ixvera.xiangdeng.fitness.watch.widget.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.xiangdeng.fitness.watch.bean.MyContacts;
import com.ixvera.xiangdeng.fitness.watch.utils.ContactUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The letter index beside a contact list: sorts the contacts by their index letter, and a touch on a
 * letter shows it in the hint view and scrolls the list to the first contact under it. It lists
 * every letter, or with setNeedRealIndex(true) only those that the contacts have.
 */
public class IndexBar extends View {
    private static final String[] ALL = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds all 27 letters until setmSourceDatas rebuilds it from ContactUtils.getTags.
     */
    private List<String> indexes = new ArrayList<>(Arrays.asList(ALL));
    private List<MyContacts> mSourceDatas = new ArrayList<>();
    private boolean needRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setmSourceDatas(List<MyContacts> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        // The list goes to ContactUtils.sortData before the letters are taken. It is kept by
        // reference, so touches search it in that order.
        ContactUtils.sortData(mSourceDatas);
        // Splits the tag string into one-character strings, one per letter.
        if (needRealIndex) indexes = new ArrayList<>(Arrays.asList(ContactUtils.getTags(mSourceDatas).split("")));
        invalidate();
        return this;
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) return;
        // Each letter gets an equal share of the height, and its baseline sits 70 % of the way
        // down its share.
        float cell = (float) getHeight() / indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, cell * i + cell * 0.7f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) return false;
        int action = event.getAction();
        // Lifting or cancelling only hides the hint; down and move events pick a letter.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(GONE);
            return true;
        }
        // Scales y to a letter: on a bar 540 px high with 27 letters, y = 100 gives index 5, "F".
        int i = (int) (event.getY() / getHeight() * indexes.size());
        // Clamping keeps a finger dragged above or below the bar on the first or last letter.
        String index = indexes.get(Math.max(0, Math.min(indexes.size() - 1, i)));
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(index);
        }
        if (mLayoutManager != null) {
            for (int p = 0; p < mSourceDatas.size(); p++) {
                if (index.equals(mSourceDatas.get(p).getNote())) {
                    // Offset 0 puts the contact at the top of the list; if no contact has the
                    // letter, the list stays put.
                    mLayoutManager.scrollToPositionWithOffset(p, 0);
                    break;
                }
            }
        }
        // Claiming the event keeps the move events coming while the finger slides.
        return true;
    }
}
