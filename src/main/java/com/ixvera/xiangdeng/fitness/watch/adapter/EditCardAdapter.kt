/*
 * Shows the watch home cards by name in a list the user can reorder. Rows can be dragged through
 * itemTouchHelper, and up and down buttons are registered as child clicks for the host to handle.
 * A drag moves entries in data directly, keeping them in step with the rows. When the drag is
 * released, an EditCardEvent is posted so listeners can react to the new order.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.WatchHomeBean
import com.ixvera.xiangdeng.fitness.watch.event.EditCardEvent
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus

class EditCardAdapter : CommonQuickAdapter<WatchHomeBean>(R.layout.item_edit_card) {

    init {
        addChildClickViewIds(R.id.iv_down, R.id.iv_up)
    }

    /**
     * This is lazy because callback is declared below it. Building the helper eagerly would pass
     * callback before that property is set. It has no effect until it is attached to a
     * RecyclerView.
     */
    val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(callback)
    }

    private val callback = object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Only vertical dragging is allowed. Swipe flags are 0, so onSwiped is never
            // triggered.
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            // This keeps data in the same order as the rows. A single onMove may shift the item
            // by more than one step, and a long drag can arrive as several calls.
            data.add(to, data.removeAt(from))
            notifyItemMoved(from, to)
            // Returning true tells the helper the move was accepted, so it goes on tracking the
            // dragged row at its new position.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // The idle state arrives when the dragged row is let go. One event per finished
            // gesture is enough, so the event is not posted on every single step.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                EventBus.getDefault().post(EditCardEvent())
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: WatchHomeBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
