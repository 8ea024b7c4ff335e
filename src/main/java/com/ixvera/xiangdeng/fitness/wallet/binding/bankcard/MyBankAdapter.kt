/*
 * Shows the user's bank cards in a vertical list and attaches itself to the given RecyclerView on
 * construction. convert fills each row with the bank name, the binding date, the masked card
 * number and a default badge. Taps on each row's root view are registered as child clicks, so the
 * owner handles them with setOnItemChildClickListener.
 */
package com.ixvera.xiangdeng.fitness.wallet.binding.bankcard

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.wallet.BankDetails
import com.ixvera.xiangdeng.fitness.wallet.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyBankAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<BankDetails>(R.layout.item_banck_card) {

    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.isNestedScrollingEnabled = true
        // Without an item animator, rows do not animate when the whole list is replaced on
        // refresh.
        mRecyclerView?.itemAnimator = null
        // Only the root view is registered, so the whole row acts as the click target for the
        // owner's child-click listener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: BankDetails) {
        holder.setText(R.id.tv_name, if (TextUtils.isEmpty(item.bankName)) "" else item.bankName)
        // 只显示绑定时间的日期部分
        holder.setText(
            R.id.tv_time,
            if (TextUtils.isEmpty(item.createTime)) "" else "绑定时间：" + item.createTime?.substring(
                0,
                item.createTime!!.indexOf(" ")
            )
        )
        // The card number is shown exactly as the server sends it in bankNoEncrypt, and a missing
        // value becomes an empty string.
        holder.setText(
            R.id.tv_code_number,
            if (!TextUtils.isEmpty(item.bankNoEncrypt)) "" + item.bankNoEncrypt else ""
        )
        // The default badge shows only when isDefault is exactly 1. Any other value, including 0,
        // hides it.
        holder.getView<TextView>(R.id.tv_default).visibility =
            if (item.isDefault == 1) View.VISIBLE else View.GONE
    }

}
