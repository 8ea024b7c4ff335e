/*
 * Binds each membership purchase record into a card, with a nested list of its line items below
 * it. The constructor attaches the adapter to the given RecyclerView with a vertical layout, no
 * item animator and nested scrolling off. It also registers the expand arrow and the row root for
 * child clicks, which the hosting screen handles. On each bind, convert takes the title, prices
 * and picture from the record's first line item. It shows or hides the nested list from isExpand
 * and passes taps on nested rows to CallBack.shareUrl.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.purchaserecord

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.base.utils.toParsePrice
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PurChaserecordAdapter(val mRecyclerView: RecyclerView?, val mCallBack: CallBack) : CommonQuickAdapter<MemberPurChaserecord>(R.layout.item_vip_purchase_record) {

    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root, R.id.iv_up)
    }


    override fun convert(holder: BaseViewHolder, item: MemberPurChaserecord) {
        // getOrNull returns null instead of throwing when itemList is empty or null, and every
        // later read through skuListsChild uses safe calls.
        val skuListsChild: ItemList? = item.itemList?.getOrNull(0)
        holder.setText(R.id.tv_level2, if (TextUtils.isEmpty(item.memberCategory)) "" else ("会员等级：" + item.memberCategory))
        holder.setText(R.id.tv_time, if (TextUtils.isEmpty(item.validDateStr)) "" else ("时长：" + item.validDateStr))
        // Empty name parts become empty strings, so a record with neither name still shows the
        // plus sign and the suffix, e.g. "+使用".
        holder.setText(R.id.tv_title, "${if (TextUtils.isEmpty(item.memberName)) "" else item.memberName}+${if (TextUtils.isEmpty(skuListsChild?.goodsName)) "" else skuListsChild?.goodsName}使用")
        holder.setText(R.id.tv_money, skuListsChild?.discountPrice.toString().toParsePrice().toString())
        holder.setText(R.id.tv_money_plain, "￥${skuListsChild?.originalPrice.toString().toParsePrice()}")
        holder.getView<TextView>(R.id.tv_money_plain).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间横线
        holder.setImageResource(R.id.iv_up, if (item.isExpand) R.mipmap.icon_vip_purchase_record_down else R.mipmap.icon_vip_purchase_record_up)
        holder.getView<RecyclerView>(R.id.recycler_view).visibility = if (item.isExpand) View.VISIBLE else View.GONE
        // A new child adapter is made on every bind and installs itself on the nested
        // RecyclerView, replacing any adapter a recycled holder still had.
        val mChildAdapter = PurChaserecordChildAdapter(holder.getView<RecyclerView>(R.id.recycler_view))
        mChildAdapter.setList(item.itemList)
        mChildAdapter.setOnItemChildClickListener { _, _, position ->
            val bean = mChildAdapter.getItem(position)
            mCallBack.shareUrl(bean)
        }
        ImageLoader.loadNetImage(context, skuListsChild?.picture?.replace("https", "http"), R.mipmap.icon_img_defalut, holder.getView<ImageView>(R.id.iv_good_price))
        // An empty pay time leaves a single space after the label rather than nothing.
        holder.setText(R.id.tv_time2, "购买时间：${if (TextUtils.isEmpty(item.payTime)) " " else item.payTime}")
        holder.setText(R.id.tv_num, "购买数量：${item.quantity}")
    }

    /**
     * Implemented by the hosting screen, which receives the line item tapped in a nested list.
     */
    interface CallBack {
        fun shareUrl(data: ItemList)
    }

}
