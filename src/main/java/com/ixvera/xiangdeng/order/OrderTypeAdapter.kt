/*
 * Drives a horizontal strip of order-type tabs. On construction the adapter attaches itself and a
 * horizontal layout manager to the given RecyclerView. convert draws each tab from its bean's
 * isSelected flag, and setSelected rewrites those flags and redraws, so selection state lives in
 * the beans.
 */
package com.ixvera.xiangdeng.order

import android.graphics.Typeface
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.zyyaksik.user.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderTypeAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<OrderTypeBean>(R.layout.item_order_type) {
        private var curSelected: Int = -1

    /**
     * With a null RecyclerView all view setup is skipped.
     */
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = manager
        // Without an item animator, the full-range change in setSelected redraws without the
        // default change animation.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: OrderTypeBean) {
        holder.setText(R.id.tv_type, item.title)
        if (item.isSelected) {
            holder.setTextColorRes(R.id.tv_type, R.color.color_333333)
                .setVisible(R.id.tv_type_view,true)
        } else {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_666666)
                .setVisible(R.id.tv_type_view,false)
        }
        holder.getView<TextView>(R.id.tv_type)
            .setTypeface(if (item.isSelected) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL))
    }

    /**
     * With 3 items, pos 1 gives false, true, false. An out-of-range pos such as -1 clears every
     * tab.
     */
    fun setSelected(pos: Int) {
        data.forEachIndexed { index, orderTypeBean ->
            orderTypeBean.isSelected = pos == index
        }
        // Every row is redrawn because the previously selected row is not tracked.
        notifyItemRangeChanged(0, itemCount)
    }
}
