/*
 * Extends LinearLayoutManager with a PagerSnapHelper attached when the RecyclerView attaches, and
 * turns RecyclerView callbacks into page events. When the scroll settles to idle, the snapped page
 * is reported as selected. The first child attached reports the first page, and each child
 * detached reports its page as released. The sign of the last scroll delta, recorded by both
 * scroll methods, decides whether a release counts as moving on to the next page.
 */
package com.ixvera.lib.tiktok.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.lib.tiktok.listener.OnPageSlideListener;

/**
 * A list that moves one full page at a time (a snap helper settles each fling on one item), and
 * tells an OnPageSlideListener which page left and which one settled.
 */
public class CustomLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageSlideListener listener;
    private RecyclerView recyclerView;
    /**
     * The last delta passed to either scroll method. It is not reset, so a detach outside a scroll
     * uses the previous sign.
     */
    private int drift;

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnPageSlideListener(OnPageSlideListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // At rest the snap view is the page now on screen. isBottom is true only for the last
            // item, e.g. position 9 of 10.
            View view = snapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // A child count of 1 means this view is the only one laid out, which is the case when the
        // first page appears.
        if (listener != null && getChildCount() == 1) {
            int position = getPosition(view);
            listener.onFirstSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (listener != null && recyclerView != null) {
            // A zero drift also counts as moving to the next page.
            listener.onPageRelease(drift >= 0, getPosition(view));
        }
    }
}
