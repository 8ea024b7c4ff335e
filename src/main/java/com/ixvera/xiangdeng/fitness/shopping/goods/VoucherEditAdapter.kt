/*
 * Shows string items in a four-column grid and registers root clicks for the host screen. Each
 * cell is plain except for iv_add, which appears only for certain items.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VoucherEditAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<String>(R.layout.item_voucher_child_edit) {

    init {
        mRecyclerView?.adapter = this
        val manager : RecyclerView.LayoutManager = GridLayoutManager(context, 4)
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // An item containing "+", such as "+" or "a+b", shows the add icon; any other item, such
        // as "abc", sets it to GONE, so it takes no space.
        holder.getView<AppCompatImageView>(R.id.iv_add).visibility = if (item.contains("+")) View.VISIBLE else View.GONE
    }
}
