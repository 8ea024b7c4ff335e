/*
 * A grid adapter whose items are plain booleans. Building it attaches it to the given RecyclerView
 * with two columns, no item animator and nested scrolling off. It also registers the item root for
 * child-click events, so clicks go through the child-click listener.
 */
package com.ixvera.xiangdeng.fitness.mine.collect

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollectionAdapter(mRecyclerView: RecyclerView) : CommonQuickAdapter<Boolean>(R.layout.item_collect) {
    var mRecyclerView: RecyclerView

    init {
        mRecyclerView.adapter = this
        this.mRecyclerView = mRecyclerView
        mRecyclerView.itemAnimator = null
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        addChildClickViewIds(R.id.root)

    }

    /**
     * false shows ll_clock_ing and hides tv_is_top; true does the reverse, so exactly one of the
     * two views is visible per row.
     */
    override fun convert(holder: BaseViewHolder, item: Boolean) {
        holder.getView<LinearLayout>(R.id.ll_clock_ing).visibility = if (!item) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.tv_is_top).visibility = if (!item) View.GONE else View.VISIBLE
    }

}
