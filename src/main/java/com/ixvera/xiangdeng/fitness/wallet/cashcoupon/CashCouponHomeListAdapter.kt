/*
 * Binds WalletRecord rows into the cash coupon item layout, and sets itself up on the RecyclerView
 * it is given. The init block attaches the adapter and a vertical LinearLayoutManager, so creating
 * it is enough to display rows. convert formats the amount, title and time of each record, and
 * onBindViewHolder hides the divider under the last row.
 */
package com.ixvera.xiangdeng.fitness.wallet.cashcoupon

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.WalletRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CashCouponHomeListAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<WalletRecord>(R.layout.item_cash_coupon_home) {

    init {
        mRecyclerView?.adapter = this
        val mLayoutManager = LinearLayoutManager(
            context
        )
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = mLayoutManager
        mRecyclerView?.isNestedScrollingEnabled = true
        // With no item animator, rows change without animation.
        mRecyclerView?.itemAnimator = null
    }

    override fun convert(holder: BaseViewHolder, item: WalletRecord) {
        val valueStr = item.balance.toString()
        // Direction 2 draws the amount dark with "-"; any other value draws it red with "+". For
        // example, a balance of 20 with direction 2 shows "-20".
        val valueColor =
            Color.parseColor(if (item.direction == 2) "#333333" else "#FA2033")
        holder.setTextColor(R.id.tv_value, valueColor)
        holder.setText(R.id.tv_value, "${if (item.direction == 2) "-" else "+"}" + (if (TextUtils.isEmpty(valueStr)) "" else valueStr))
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.remark)) "" else item.remark)
        holder.setText(R.id.tv_time, if (!TextUtils.isEmpty(item.createTime)) item.createTime else "")
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only the row at the last position hides its divider; every other row shows it.
        holder.getView<View>(R.id.view).visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
    }
}
