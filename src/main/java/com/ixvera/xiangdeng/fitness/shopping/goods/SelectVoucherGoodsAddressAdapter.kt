/*
 * Renders each saved address as a row in a vertical list. A row shows an optional label, the
 * receiver's name with a title chosen from sex, the phone number and a space-joined address.
 * Clicks on the whole row and on tv_edit both go to the item child click listener.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectVoucherGoodsAddressAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<AddressListBean>(R.layout.item_select_voucher_goods_address) {

    init {
        mRecyclerView?.adapter = this
        val manager : LinearLayoutManager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root, R.id.tv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: AddressListBean) {
        // An empty or null label hides the tag view completely, so it takes no space.
        if (TextUtils.isEmpty(item.addressLabel)) {
            holder.setGone(R.id.tv_address_tag, true)
        } else {
            holder.setVisible(R.id.tv_address_tag, true)
            holder.setText(R.id.tv_address_tag, item.addressLabel)
        }
        // A sex of 1 gives 先生; any other value, including 0, gives 女士.
        holder.setText(R.id.tv_name, item.reciverName + "(" + (if (item.sex == 1) "先生" else "女士") + ")")
        holder.setText(R.id.tv_phone, item.reciverTelephone)
        var address = ""
        // Each part is added only when every earlier part is non-empty. For example, province "A",
        // city "" and district "C" give "A ", and the rest is dropped. The detailed address gets
        // no trailing space.
        if (!TextUtils.isEmpty(item.areap)) {
            address = item.areap + " "
            if (!TextUtils.isEmpty(item.areac)) {
                address += item.areac + " "
                if (!TextUtils.isEmpty(item.areax)) {
                    address += item.areax + " "
                    if (!TextUtils.isEmpty(item.detailedAddress)) {
                        address += item.detailedAddress
                    }
                }
            }
        }
        holder.setText(R.id.tv_address, address)
    }
}
