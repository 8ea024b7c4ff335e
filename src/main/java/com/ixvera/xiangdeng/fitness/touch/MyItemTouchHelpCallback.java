/*
 * Turns RecyclerView drag and swipe gestures into position-based calls on a listener. Long-press
 * drag and swipe both stay off until setDragEnable or setSwipeEnable turn them on.
 * getMovementFlags picks the allowed directions from the LinearLayoutManager's orientation. onMove
 * and onSwiped pass adapter positions to the listener, and onSelectedChanged forwards the holder
 * and action state after the base handling; each forward is skipped while the listener is null.
 */
package com.ixvera.xiangdeng.fitness.touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:拖动排序代理类
 */
public class MyItemTouchHelpCallback extends ItemTouchHelper.Callback {


    /**
     * Receives every forwarded event; it can be replaced at any time, and while it is null onMove
     * reports that no move happened.
     */
    private OnItemTouchCallbackListener onItemTouchCallbackListener;

    /**
     * Both flags start false, so neither gesture works until enabled; ItemTouchHelper reads them
     * through isLongPressDragEnabled and isItemViewSwipeEnabled.
     */
    private boolean isCanDrag = false;
    private boolean isCanSwipe = false;

    public MyItemTouchHelpCallback(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }


    public void setOnItemTouchCallbackListener(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    public void setDragEnable(boolean canDrag){
        isCanDrag = canDrag;
    }

    public void setSwipeEnable(boolean canSwipe){
        isCanSwipe = canSwipe;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isCanDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isCanSwipe;
    }

    /**
     * 设置可以拖动的方向，
     * 必须在这里设置，否则不能产生拖动
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {//线性布局管理器
            //linearLayoutManager的orientation,1为上下方向,0为左右滑动。
            final int linearOrientation = ((LinearLayoutManager) manager).getOrientation();
            int dragFlags = 0;
            int swipeFlags = 0;
            // A horizontal list allows dragging only left or right but swiping in all four
            // directions; the vertical branch below mirrors this for dragging and limits swiping
            // to left or right.
            if (linearOrientation == LinearLayoutManager.HORIZONTAL) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (linearOrientation == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        // A layout manager that is not a LinearLayoutManager gets no movement flags, so its items
        // can be neither dragged nor swiped.
        return 0;
    }

    /**
     * 开始拖动
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        if (onItemTouchCallbackListener != null) {
            // The listener's result tells ItemTouchHelper whether the item really moved to the
            // target's position.
            return onItemTouchCallbackListener.onMove(viewHolder.getAdapterPosition(),
                    target.getAdapterPosition());
        }
        return false;
    }

    /**
     * 滑动删除
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (onItemTouchCallbackListener != null) {
            // The listener must remove or restore the item at this position itself, since this
            // callback changes no adapter data.
            onItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The base call runs first so default selection handling is done before the listener
        // reacts to the new action state.
        super.onSelectedChanged(viewHolder, actionState);
        if (onItemTouchCallbackListener != null) {
            onItemTouchCallbackListener.onSelectedChanged(viewHolder, actionState);
        }
    }

    public interface OnItemTouchCallbackListener {

        /**
         * 当Item被拖拽的时候被回调
         *
         * @param srcPosition  拖拽前的索引
         * @param targetPosition 拖拽结束后的索引
         */
        boolean onMove(int srcPosition, int targetPosition);

        /**
         * 当Item被滑动的时候被回调
         * @param position 被滑动的索引
         */
        void onSwiped(int position);

        void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
    }
}
