/*
 * Drives the transaction-type tab strip. The constructor installs this adapter and a three-column
 * grid on the given RecyclerView. convert styles each TabBar by its isSelected flag. setSelected
 * rewrites every flag, so at most one tab is selected, and then redraws all rows.
 */
package com.ixvera.xiangdeng.fitness.wallet.details

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.wallet.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 交易种类列表
 */
class ScoreDetailsTypeAdapter(var mRecyclerView: RecyclerView?) : CommonQuickAdapter<TabBar>(R.layout.item_wallet_details_type) {
    private var curSelected = -1

    init {
        mRecyclerView?.adapter = this
        val manager = GridLayoutManager(context, 3)
        this.mRecyclerView?.layoutManager = manager
        this.mRecyclerView?.itemAnimator = null
        this.mRecyclerView?.isNestedScrollingEnabled = false
        // Registers the row's root view for child clicks, so the activity's child-click listener
        // fires when a tab is tapped.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: TabBar) {
        holder.setText(R.id.tv_type, item.title)
        if (item.isSelected) {
            holder.setTextColorRes(R.id.tv_type, R.color.color_333333).setVisible(R.id.tv_type_view, true)
        } else {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_666666).setVisible(R.id.tv_type_view, false)
        }
    }

    /**
     * 选择tab
     */
    fun setSelected(pos: Int) {
        // A pos outside the data range leaves no tab selected.
        data.forEachIndexed { index, any ->
            any.isSelected = pos == index
        }
        // Redraws the whole range so that both the old and the new selection repaint.
        notifyItemRangeChanged(0, itemCount)
    }
}
