/*
 * Binds address records to rows of a vertical list and attaches itself to the RecyclerView passed
 * in at construction.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StarVipAddressAdapter(
    val mRecyclerView: RecyclerView?
) : CommonQuickAdapter<AddressListBean>(R.layout.item_star_vip_address) {

    /**
     * All setup is skipped when the RecyclerView is null, leaving the adapter unattached; with
     * nested scrolling off, scroll gestures are left to the enclosing scrolling parent.
     */
    init {
        mRecyclerView?.adapter = this
        mRecyclerView?.layoutManager =
            LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Taps on either the row root or the edit view reach the item-child click listener, so
        // both select the address.
        addChildClickViewIds(R.id.root, R.id.tv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: AddressListBean) {
        // A null or empty label hides the tag as gone, taking no space; otherwise the tag is shown
        // with the label.
        if (TextUtils.isEmpty(item.addressLabel)) {
            holder.setGone(R.id.tv_address_tag, true)
        } else {
            holder.setVisible(R.id.tv_address_tag, true)
            holder.setText(R.id.tv_address_tag, item.addressLabel)
        }
        // The name is followed by an honorific in parentheses: the first when sex is 1, the second
        // for any other value.
        holder.setText(R.id.tv_name, "${item.reciverName}(${if (item.sex == 1) "先生" else "女士"})")
        holder.setText(R.id.tv_phone, item.reciverTelephone)
        // The four parts are joined with single spaces and an empty part becomes an empty string
        // while its separator stays, so a missing areac gives two adjacent spaces.
        val stringBuilder = StringBuilder()
            .append(if (TextUtils.isEmpty(item.areap)) "" else item.areap)
            .append(" ")
            .append(if (TextUtils.isEmpty(item.areac)) "" else item.areac)
            .append(" ")
            .append(if (TextUtils.isEmpty(item.areax)) "" else item.areax)
            .append(" ")
            .append(if (TextUtils.isEmpty(item.detailedAddress)) "" else item.detailedAddress)
        holder.setText(R.id.tv_address, stringBuilder.toString())
    }
}
