/*
 * Shows each OrderGoodsList item of an order as a row with a network image, a PriceView price, the
 * product and SKU names, and the quantity. Creating the adapter with a RecyclerView sets it up in
 * one step: the adapter attaches itself and installs a vertical layout.
 */
package com.ixvera.xiangdeng.fitness.shopping.preorder

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.label.PriceView
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VoucherGoodsAdapter(val mRecyclerView: RecyclerView?)
    : CommonQuickAdapter<OrderGoodsList>(R.layout.item_voucher_order_confirmation) {

    /**
     * Every call on the RecyclerView is null-safe, so a null view gives a detached adapter.
     * Clearing the item animator turns off change animations, and iv_logo is registered so
     * child-click listeners receive taps on the image.
     */
    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.isNestedScrollingEnabled = true
        mRecyclerView?.itemAnimator = null
        addChildClickViewIds(R.id.iv_logo)
    }

    override fun convert(holder: BaseViewHolder, item: OrderGoodsList) {

        ImageLoader.loadNetImage(context, item.image, holder.getView<ImageView>(R.id.iv_logo))

        val tv_price = holder.getView<PriceView>(R.id.tv_price)

        // The ?.toString() calls pass absent values to PriceView as null rather than as the text
        // "null".
        tv_price.setContent(item.type, item.price?.toString(), item.requireScores?.toString(), item.cashCoupon?.toString())

        // A null or empty name or SKU becomes an empty string, and the quantity gets an "x"
        // prefix, so 3 is shown as "x3".
        holder.setText(R.id.tv_name, if (TextUtils.isEmpty(item.prodName)) "" else item.prodName)
                .setText(R.id.tv_asset, if (TextUtils.isEmpty(item.skuName)) "" else item.skuName)
                .setText(R.id.tv_num, "x" + item.quantity)

    }

}
