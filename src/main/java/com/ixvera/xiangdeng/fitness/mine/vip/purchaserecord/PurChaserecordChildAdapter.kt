/*
 * Renders the line items of one purchase record in the nested list that the parent adapter shows
 * when a record is expanded. Like the parent, the constructor attaches the adapter to the passed
 * RecyclerView with a vertical layout. It registers each row's root for child clicks, and the
 * parent forwards those taps. Apart from the number text, every visual state in convert depends on
 * isBind alone.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.purchaserecord

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PurChaserecordChildAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<ItemList>(R.layout.item_vip_purchase_record_child) {

    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }


    override fun convert(holder: BaseViewHolder, item: ItemList) {
        // This text depends only on mobile: an empty or null mobile shows the placeholder label
        // whatever isBind holds.
        holder.getView<TextView>(R.id.tv_bind_number).text = if (TextUtils.isEmpty(item.mobile)) "待领取" else item.mobile
        // isBind of 0 selects the blue text, the share label and the share icon; any other value
        // selects dark text and hides both.
        holder.getView<TextView>(R.id.tv_bind_number).setTextColor(Color.parseColor(if (item.isBind == 0) "#FF587CFF" else "#FF333333"))
        holder.getView<TextView>(R.id.tv_ss).visibility = if (item.isBind == 0) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.tv_ss).text = if (item.isBind == 0) "分享" else "已领取"
        holder.getView<AppCompatImageView>(R.id.iv_share).visibility = if (item.isBind == 0) View.VISIBLE else View.GONE
    }
}
