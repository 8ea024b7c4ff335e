/*
 * Binds goods records to grid cells for the menu-area list. At construction it attaches itself to
 * the given RecyclerView with a two-column GridLayoutManager. It also registers R.id.root as a
 * child click view, so taps reach the item-child click listener the fragment sets.
 */
package com.ixvera.xiangdeng.fitness.shopping.optimization.menuarea

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.base.utils.toParsePrice
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MenuAreaGoodsAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<ShoppingHomeGoods>(R.layout.item_menu_area_goods) {

    init {
        // All RecyclerView setup is skipped when no view is passed; only the click id registration
        // still runs.
        mRecyclerView?.adapter = this
        //创建布局管理
        val manager = mRecyclerView?.let { GridLayoutManager(context, 2) }
        mRecyclerView?.layoutManager = manager
        // With no item animator, setList and addData changes appear without change animations.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ShoppingHomeGoods) {
        //图片
        ImageLoader.loadNetImage(context, item.picture, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut, holder.getView<ImageView>(R.id.iv_logo))
        //商品名
        holder.setText(R.id.tv_goods_name, if (TextUtils.isEmpty(item.goodsName)) "" else item.goodsName)
        // A null saleAmount shows only the sold-count prefix rather than the text "null".
        holder.setText(R.id.tv_origin_price, "已售" + (item.saleAmount ?: ""))
        // The numeric price is turned into a string and formatted by toParsePrice; a null price
        // leaves the call chain null.
        holder.setText(R.id.tv_price, item.price?.toString()?.toParsePrice())
    }
}
