/*
 * Shows share-panel entries as a four-column grid, with each cell bound to its entry's title and
 * icon. Constructing the adapter wires it into the given RecyclerView, so the caller only supplies
 * items and a child-click listener.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShareWorkAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ShareArticle>(R.layout.item_share_work) {
    init {
        mRecyclerView?.adapter = this
        val managers = GridLayoutManager(context, 4)
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.layoutManager = managers
        // Taps on each cell's root view reach the child-click listener rather than a plain
        // item-click listener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ShareArticle) {
        holder.setText(R.id.tv_title, item.title)
        holder.setImageResource(R.id.iv_logo, item.logo)
    }
}
