/*
 * Binds withdraw records to rows of item_withdraw_wallet_home in a vertical list. The adapter
 * attaches itself, with a layout manager, to the RecyclerView it is given.
 */
package com.ixvera.xiangdeng.fitness.wallet.withdraw.details

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.WithdrawRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WithdrawDetailsAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<WithdrawRecord>(R.layout.item_withdraw_wallet_home) {
    override fun convert(helper: BaseViewHolder, item: WithdrawRecord) {
        // The amount is shown with a leading minus. A null money shows just "-".
        helper.setText(R.id.tv_value, "-" + (item.money?.toString() ?: ""))
        // The remark is written first and then overwritten by the status label for statuses 1 to
        // 3. Any other status keeps the remark in the layout's existing text colour.
        helper.setText(R.id.tv_status,if (TextUtils.isEmpty(item.remark)) "" else item.remark)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        when (item.status) {
            1 ->{
                tvStatus.text = "审核中"
                tvStatus.setTextColor(Color.parseColor("#999999"))
            }
            2 -> {
                tvStatus.text = "已到账"
                tvStatus.setTextColor(Color.parseColor("#333333"))
            }
            3 -> {
                tvStatus.text = "审核驳回"
                tvStatus.setTextColor(Color.parseColor("#FF4538"))
            }
            else -> {}
        }
        helper.setText(R.id.tv_time, if (TextUtils.isEmpty(item.createTime)) "" else item.createTime)

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The divider view is hidden on the row at the last position and shown on every other
        // bound row.
        holder.getView<View>(R.id.view).visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    /**
     * Setting up the RecyclerView here means constructing the adapter is enough to attach it. With
     * a null RecyclerView nothing is attached. Item animations are turned off by clearing
     * itemAnimator.
     */
    init {
        if (mRecyclerView != null) {
            mRecyclerView.adapter = this
        }
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        if (mRecyclerView != null) {
            mRecyclerView.layoutManager = manager
        }
        if (mRecyclerView != null) {
            mRecyclerView.isNestedScrollingEnabled = true
        }
        if (mRecyclerView != null) {
            mRecyclerView.itemAnimator = null
        }
    }
}
