/*
 * Shows VIP SKU choices as a horizontal row of labels styled by selection. The adapter attaches
 * itself to the given RecyclerView when constructed, so creating it is enough to display items set
 * later. Taps on each item's root view are reported as child clicks.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.vip.VipSkuList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StarVipSkuAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<VipSkuList>(R.layout.item_star_vip_sku) {
    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Registers root so that taps on it reach an item child click listener.
        addChildClickViewIds(R.id.root)

    }

    override fun convert(holder: BaseViewHolder, item: VipSkuList) {
        // isSelect alone picks the background and the text colour; convert never changes it, so a
        // selection change must be made on the items and then rebound.
        holder.setBackgroundResource(
            R.id.root,
            if (item.isSelect) R.drawable.bg_rect_star_sku_select else R.drawable.bg_rect_star_sku_unselect
        )
        holder.setTextColor(R.id.root,Color.parseColor(if (item.isSelect)"#ffffff" else  "#333333"))
        // A null or empty skuName shows as blank text.
        holder.setText(
            R.id.root,
            if (TextUtils.isEmpty(item.skuName)) "" else item.skuName
        )
    }
}
