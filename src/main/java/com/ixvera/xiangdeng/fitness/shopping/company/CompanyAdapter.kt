/*
 * Binds company entries to a vertical list, with one row per entry showing a logo, an on-sale
 * goods count and the company name. Constructing the adapter also wires it into the given
 * RecyclerView, so callers only build it and then supply data. Taps on a row's root view arrive
 * through the item child click listener, not the item click listener.
 */
package com.ixvera.xiangdeng.fitness.shopping.company

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.shopping.CompanyGoods
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CompanyAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<CompanyGoods>(R.layout.item_company) {

    init {
        // Each setup step is skipped when the RecyclerView is null.
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: CompanyGoods) {
        ImageLoader.loadNetImage(
            context,
            item.logo,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,
            holder.getView(R.id.iv_logo)
        )

        // An empty or null goods count shows as 0 after the label.
        holder.setText(
            R.id.tv_num, "在售商品：" + if (TextUtils.isEmpty(
                    item.goodsNum
                )
            )
                "0"
            else
                item.goodsNum
        )

        holder.setText(
            R.id.tv_content,
            if (TextUtils.isEmpty(item.compayName)) "" else item.compayName
        )
    }
}
