/*
 * Binds ShoppingHomeGoods items into a two-column grid. Constructing the adapter attaches it to
 * the given RecyclerView and sets up the layout. After that, convert fills each cell with the
 * image, name, sales count and a PriceView. Clicks on the root view are reported as child clicks
 * to any listener registered on the base adapter.
 */
package com.ixvera.xiangdeng.fitness.shopping

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.label.PriceView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShoppingHomeGoodsAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ShoppingHomeGoods>(R.layout.item_shopping_home) {
    init {
        // Attaching first matters: the base adapter reads its context from the RecyclerView it is
        // attached to, and the grid manager below needs that context.
        mRecyclerView?.adapter = this
        // The manager is only created when a RecyclerView was passed; with null, every setup step
        // here is skipped.
        val manager = mRecyclerView?.let { GridLayoutManager(context, 2) }
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ShoppingHomeGoods) {
        ImageLoader.loadNetImage(
            context, item.picture,
            R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut,
            holder.getView<View>(R.id.iv_logo) as ImageView
        )

        holder.setText(
            R.id.tv_goods_name,
            if (TextUtils.isEmpty(item.goodsName)) "" else item.goodsName
        )
        // A null sale amount becomes an empty string, so null shows 销量 and 12 shows 销量12.
        holder.setText(R.id.tv_price, ("销量" + (item.saleAmount ?: "")))
        (holder.getView<View>(R.id.tv_score) as PriceView).setContent(
            2,
            item.price?.toString(),
            item.requireScores?.toString(),
            item.cashCoupon?.toString()
        )
    }
}
