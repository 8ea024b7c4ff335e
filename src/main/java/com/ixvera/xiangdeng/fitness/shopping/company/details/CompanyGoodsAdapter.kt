/*
 * Binds a list of ShoppingHomeGoods to a two-column grid of item_goods cells, and sets up the
 * given RecyclerView while it is being built. The init block attaches the adapter and configures
 * the grid. For each cell, convert fills in the picture, the name, the sold count and a PriceView
 * built from price, required scores and cash coupon.
 */
package com.ixvera.xiangdeng.fitness.shopping.company.details

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.label.PriceView
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CompanyGoodsAdapter(val mRecyclerView: RecyclerView?) :
        CommonQuickAdapter<ShoppingHomeGoods>(R.layout.item_goods) {

    /**
     * A null RecyclerView skips all of this setup, so the caller then has to attach the adapter
     * and layout manager itself; item animations are removed and nested scrolling is turned off.
     */
    init {
        mRecyclerView?.setAdapter(this)
        mRecyclerView?.let { it.setLayoutManager(GridLayoutManager(it.context, 2)) }
        mRecyclerView?.setItemAnimator(null)
        mRecyclerView?.setNestedScrollingEnabled(false)
        // Taps on R.id.root inside each cell are reported through the child-click listener, not
        // the item-click listener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ShoppingHomeGoods) {
        ImageLoader.loadNetImage(
                context, item?.picture, R.mipmap.icon_img_defalut,
                R.mipmap.icon_img_defalut, holder.getView<View>(R.id.iv_logo) as ImageView
        )
        holder.setText(
                R.id.tv_goods_name,
                if (TextUtils.isEmpty(item?.goodsName)) "" else item?.goodsName
        )
        // The sold count is the prefix followed by saleAmount, or the prefix alone when saleAmount
        // is null.
        holder.setText(
                R.id.tv_price, "已售" + (item?.saleAmount ?: "")
        )
        // The three amounts go to setContent as strings, or as null when a field is missing.
        holder.getView<PriceView>(R.id.tv_score).setContent(
                2,
                item?.price?.toString(),
                item?.requireScores?.toString(),
                item?.cashCoupon?.toString()
        )
    }
}
