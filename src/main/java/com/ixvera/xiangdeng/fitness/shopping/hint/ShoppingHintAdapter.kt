/*
 * Attaches itself to the given RecyclerView as a vertical list of strings, and its convert does
 * nothing, so each row shows the item layout exactly as inflated.
 */
package com.ixvera.xiangdeng.fitness.shopping.hint

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShoppingHintAdapter(val mRecyclerView: RecyclerView?): CommonQuickAdapter<String>(R.layout.item_shopping_hint) {

    override fun convert(holder: BaseViewHolder, item: String) {
    }

    /**
     * Setup runs at construction, so the caller only passes the view; with a null view nothing is
     * attached, but the child click on R.id.root is still registered.
     */
    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }
}
