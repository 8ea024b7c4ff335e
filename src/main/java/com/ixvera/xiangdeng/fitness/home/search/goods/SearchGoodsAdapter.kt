/*
 * Shows goods search results in a vertical list. The constructor attaches this adapter to the
 * given RecyclerView and sets up its layout, and convert fills each row with an image, name, sales
 * count and price.
 */
package com.ixvera.xiangdeng.fitness.home.search.goods

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.base.utils.toParsePrice
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.SearchGoods
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * When mRecyclerView is null, all the list setup is skipped, but the R.id.root click registration
 * still runs.
 */
class SearchGoodsAdapter(var mRecyclerView: RecyclerView?) : CommonQuickAdapter<SearchGoods>(R.layout.item_search_goods) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Taps on R.id.root reach the child-click listener that SearchGoodsFragment sets, not a
        // whole-item click listener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: SearchGoods) {
        // The same resource is passed for both the placeholder and the error image.
        ImageLoader.loadNetImage(
            context,
            item.picture,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut, holder.getView<ImageView>(R.id.iv_logo)
        )
        // A null or empty goodsName is shown as an empty string.
        holder.setText(R.id.tv_goods_name, if (TextUtils.isEmpty(item.goodsName)) "" else item.goodsName)
        holder.setText(R.id.tv_sales, "已售" + item.saleAmount)
        // The price is made into text, passed through toParsePrice, and that result is shown as
        // text.
        holder.setText(R.id.tv_price,item.price.toString().toParsePrice().toString())
    }

}
