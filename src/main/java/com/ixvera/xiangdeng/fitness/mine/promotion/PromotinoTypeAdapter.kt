/*
 * Three-column grid adapter for promotion type tabs that installs itself on the given
 * RecyclerView. convert shows the tv_type_view marker only on selected items.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PromotinoTypeAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<TabBar>(R.layout.item_promotion_type_share) {

    private var curSelected = -1

    init {
        mRecyclerView?.adapter = this
        val layoutManager = GridLayoutManager(context, 3)
        mRecyclerView?.run {
            this.layoutManager = layoutManager
            itemAnimator = null
            isNestedScrollingEnabled = false
        }
        // Taps on each item's root view reach the adapter's child click listener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: TabBar) {
        holder.setText(R.id.tv_type, item.title)
        if (item.isSelected) {
            holder.setVisible(R.id.tv_type_view, true)
        } else {
            holder.setVisible(R.id.tv_type_view, false)
        }
    }

    fun setSelected(pos: Int) {
        // Marks only the item at pos and clears all the others; a pos outside the list clears
        // every item.
        data.forEachIndexed { index, type ->
            type.isSelected = pos == index
        }
        notifyItemRangeChanged(0, itemCount)
    }

}
