/*
 * Binds cancel-reason rows into the RecyclerView passed in, which the constructor wires to this
 * adapter with a vertical LinearLayoutManager, no item animator and nested scrolling off. Each row
 * shows dictLabel with a checkbox drawable chosen from isSelect. Taps on the root view are
 * reported as child clicks, so the owner handles selection.
 */
package com.ixvera.xiangdeng.order.cancelorder

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.order.CancelBean
import com.ixvera.zyyaksik.user.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CancelOrderAdapter(
        var mRecyclerView: RecyclerView?

        ) :
        CommonQuickAdapter<CancelBean>(R.layout.item_order_det_cancel) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager

        mRecyclerView?.setItemAnimator(null)
        mRecyclerView?.setNestedScrollingEnabled(false)
        addChildClickViewIds(R.id.root)
    }
    override fun convert(holder: BaseViewHolder, item: CancelBean) {

        holder.setText(R.id.tv_reason,item.dictLabel)

        // Both branches set the end drawable, so a recycled row never keeps the checkbox state of
        // the item it showed before.
        if (item.isSelect){
            holder.getView<TextView>(R.id.tv_reason).setCompoundDrawablesWithIntrinsicBounds(0,
                    0, R.mipmap.check_box_selected,0)
        }else{
            holder.getView<TextView>(R.id.tv_reason).setCompoundDrawablesWithIntrinsicBounds(0,
                    0, R.mipmap.check_box_unselected,0)
        }
    }
}
