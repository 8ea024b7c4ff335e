/*
 * Shows each BankName's alias in a row of the list. Building the adapter also sets up the
 * RecyclerView it is given, so creating it attaches it to that view.
 */
package com.ixvera.xiangdeng.fitness.wallet.binding.list

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.wallet.BankName
import com.ixvera.xiangdeng.fitness.wallet.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BankListAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<BankName>(R.layout.item_bank) {

    /**
     * The adapter installs itself with a vertical linear layout and no item animator. It also
     * registers R.id.root so row taps reach the activity's child-click listener.
     */
    init {
        mRecyclerView?.adapter = this@BankListAdapter
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.isNestedScrollingEnabled = true
        mRecyclerView?.itemAnimator = null
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: BankName) {
        holder.setText(
            R.id.tv_company_name,
            if (TextUtils.isEmpty(item.bankAlias)) "" else item.bankAlias
        )
        // Hide the divider on the last row
        holder.getView<View>(R.id.view).setVisibility(
            if (getItemPosition(item) == itemCount - 1) View.GONE else View.VISIBLE
        )
    }
}
