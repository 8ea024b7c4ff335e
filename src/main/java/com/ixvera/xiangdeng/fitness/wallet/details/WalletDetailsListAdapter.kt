/*
 * Renders WalletRecord rows in a vertical list installed on the given RecyclerView. It uses the
 * points layout when index is 1 and the wallet layout otherwise.
 */
package com.ixvera.xiangdeng.fitness.wallet.details

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.WalletRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @desc   账单明细
 */
class WalletDetailsListAdapter(val mRecyclerView: RecyclerView?,index:Int)
    : CommonQuickAdapter<WalletRecord>(if(index==1) R.layout.item_integral_home else R.layout.item_wallet_home) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.isNestedScrollingEnabled = true
        mRecyclerView?.itemAnimator = null
    }

    override fun convert(holder: BaseViewHolder, item: WalletRecord) {
        var money = item.balance.toString()
        // Direction 2 shows a minus sign in dark text, and every other direction shows a plus in
        // red. For example, a balance printing as 5 with direction 1 reads +5.
        var color = if (item.direction == 2) "#333333" else "#FA2033"
        holder.setTextColor(R.id.tv_value, Color.parseColor(color))
        holder.setText(R.id.tv_value, (if (item.direction == 2) "-" else "+") + (if (TextUtils.isEmpty(money)) "" else money))
        // An empty remark or time is shown as blank text rather than left unset.
        holder.setText(R.id.tv_des, if (TextUtils.isEmpty(item.remark)) "" else item.remark)
        holder.setText(R.id.tv_time, if (TextUtils.isEmpty(item.createTime)) "" else item.createTime)
        // The divider view is hidden only on the row at the last position, so the list ends
        // without a trailing line.
        holder.getView<View>(R.id.view).visibility = if (getItemPosition(item) == (itemCount-1)) View.GONE else View.VISIBLE
    }



}
