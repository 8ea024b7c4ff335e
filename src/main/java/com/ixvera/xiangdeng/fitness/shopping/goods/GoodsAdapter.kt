/*
 * A two-column grid adapter for goods items that wires itself into the given RecyclerView when
 * constructed. convert fills each cell with image, name, price block and sales count.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.label.PriceView
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ShoppingHomeGoods>(R.layout.item_goods) {

    init {
        mRecyclerView?.adapter = this

        // When the RecyclerView is null the manager is null too and nothing is set.
        val manager = mRecyclerView?.let { GridLayoutManager(context, 2) }
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = true

        // Registers the item's root view, so a tap anywhere on the card reaches the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ShoppingHomeGoods) {
        // The same placeholder image is passed for both loading and error.
        ImageLoader.loadNetImage(context, item.picture,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,
            holder.getView(R.id.iv_logo))

        holder.setText(R.id.tv_goods_name, if (TextUtils.isEmpty(item.goodsName)) "" else item.goodsName)

        // Price, required scores and cash coupon go in as strings; a null field stays null rather
        // than "null".
        holder.getView<PriceView>(R.id.tv_score).setContent(2, item.price?.toString(), item.requireScores?.toString(), item.cashCoupon?.toString())
        // A null saleAmount leaves only the label with nothing after it.
        holder.setText(R.id.tv_price, "销量" + (item.saleAmount ?: ""))
    }
}
