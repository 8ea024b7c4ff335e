/*
 * Shows CancelBean reasons as a vertical list in the RecyclerView passed in, attaching itself
 * there on construction, and draws the selected reason's label darker than the rest.
 */
package com.ixvera.xiangdeng.order.refund.dialog

import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.order.CancelBean
import com.ixvera.zyyaksik.user.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RefundReasonAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<CancelBean>(R.layout.item_refund_reason) {

    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Taps on a row's root view reach the owner through the item child click listener, which
        // RefundReasonDialog uses to change the selection.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: CancelBean) {
        // Colour follows only isSelect, so the owner must refresh rows after changing the flags.
        if (item.isSelect) {
            holder.setTextColor(R.id.tv_refund_reason, Color.parseColor("#333333"))
        } else {
            holder.setTextColor(R.id.tv_refund_reason, Color.parseColor("#999999"))
        }
        holder.setText(R.id.tv_refund_reason,item.dictLabel)
    }
}
