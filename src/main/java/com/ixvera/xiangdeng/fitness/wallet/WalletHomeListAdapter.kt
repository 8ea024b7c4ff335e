/*
 * Binds wallet records into a vertical list. init attaches the adapter and a vertical
 * LinearLayoutManager to the given RecyclerView. convert fills the value, title and time for each
 * record, and onBindViewHolder hides the divider on the last row. A null RecyclerView leaves the
 * adapter unattached.
 */
package com.ixvera.xiangdeng.fitness.wallet

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 余额明细
 */
class WalletHomeListAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<WalletRecord>(R.layout.item_wallet_home_2) {

    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.isNestedScrollingEnabled = true
        // With no item animator, list refreshes redraw rows without change animations.
        mRecyclerView?.itemAnimator = null
    }

    override fun convert(holder: BaseViewHolder, item: WalletRecord) {
        val price = item.balance.toString()
        // Direction 2 shows dark grey with a minus sign, and any other value shows red with a
        // plus. For example, direction 2 and balance 5.0 show "-5.0".
        val color = Color.parseColor(if (item.direction == 2) "#333333" else "#FA2033")
        holder.setTextColor(R.id.tv_value, color)
        holder.setText(R.id.tv_value, (if (item.direction == 2) "-" else "+") + if (TextUtils.isEmpty(price)) "" else price)
        // A null or empty remark or time is shown as an empty string.
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.remark)) "" else item.remark)
        holder.setText(R.id.tv_time, if (!TextUtils.isEmpty(item.createTime)) item.createTime else "")
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val view = holder.getView<View>(R.id.view)
        // The divider is hidden only on the row at itemCount - 1. With three items, position 2 has
        // no divider.
        view.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }
}
