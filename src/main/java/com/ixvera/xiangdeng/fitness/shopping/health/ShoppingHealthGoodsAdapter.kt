/*
 * Binds goods into a two-column grid: the constructor attaches the adapter to the given
 * RecyclerView, and convert fills each cell with an image, a name, a sales count and a formatted
 * price.
 */
package com.ixvera.xiangdeng.fitness.shopping.health

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.base.utils.toParsePrice
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShoppingHealthGoodsAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ShoppingHomeGoods>(R.layout.item_shopping_health_goods) {

    /**
     * mRecyclerView must be non-null and its current animator a SimpleItemAnimator, or this cast
     * fails; the animator is then replaced with null, which turns item animations off.
     */
    init {
        (mRecyclerView!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mRecyclerView.adapter = this
        mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        mRecyclerView.itemAnimator = null
        mRecyclerView.isNestedScrollingEnabled = false
        // Clicks on R.id.root are reported through the child-click listener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ShoppingHomeGoods) {
        ImageLoader.loadNetImage(
            context,
            item.picture,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,
            holder.getView<ImageView>(R.id.iv_logo)
        )

        holder.setText(
            R.id.tv_goods_name, if (TextUtils.isEmpty(item.goodsName)) "" else item.goodsName
        )
        // A null sale amount shows just "销量".
        holder.setText(R.id.tv_origin_price, "销量" + (item.saleAmount ?: ""))

        // A null price leaves the text null; otherwise the price string is formatted by
        // toParsePrice.
        holder.setText(R.id.tv_price, item.price?.toString()?.toParsePrice())
    }



}
