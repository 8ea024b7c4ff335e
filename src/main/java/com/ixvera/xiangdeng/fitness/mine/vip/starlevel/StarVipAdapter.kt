/*
 * Adapts MemberList items into horizontally scrolling membership cards. The constructor attaches
 * the adapter to the given RecyclerView and sets up its layout. convert draws each card and
 * switches its backgrounds and label on the item's isSelect flag. setSelected moves that flag to
 * one position and rebinds every row.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.vip.MemberList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StarVipAdapter(var mRecyclerView: RecyclerView?) : CommonQuickAdapter<MemberList>(
    R.layout.item_normal_star_vip) {

    /**
     * Index last passed to setSelected, or -1 before any call; only this index is cleared when
     * another position is selected.
     */
    private var curSelected = -1
    init {
        // setAdapter runs first because the adapter's context, used for the layout manager below,
        // comes from the RecyclerView it is attached to.
        mRecyclerView?.setAdapter(this)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.setLayoutManager(manager)
        mRecyclerView?.setItemAnimator(null)
        mRecyclerView?.isNestedScrollingEnabled = false

        // Taps on these two views go to the child-click listener that the owner registers.
        addChildClickViewIds(R.id.root, R.id.iv_logo2)

    }

    override fun convert(holder: BaseViewHolder, item: MemberList) {
        (holder.getView<TextView>(R.id.tv_money_plain)).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        holder.setBackgroundResource(R.id.fl_content,
            if (item.isSelect)R.drawable.bg_star_vip_content_select else R.drawable.bg_star_vip_content_unselect)
        holder.setBackgroundResource(R.id.iv_content_bg,
            if (item.isSelect)R.mipmap.icon_vip_content_white else R.mipmap.icon_vip_content_bg)
        holder.setBackgroundResource(R.id.view_bg,
            if (item.isSelect)R.drawable.bg_rect_mine_vip_shopping_order_select else R.drawable.bg_rect_mine_vip_shopping_order_unselect)
        holder.setText(
                    R.id.tv_vip_title, if (TextUtils.isEmpty(item.memberName))"" else item.memberName
                )
        holder.setText(
            R.id.tv_vip_des, if (TextUtils.isEmpty(item.validDateStr))"" else ("享"+item.validDateStr + "会员权益")
        )

        ImageLoader.loadNetImage(
            context,
            item.picture,
            R.mipmap.ic_logo,
            R.mipmap.ic_logo,
            holder.getView<ImageView>(R.id.iv_logo2)
        )
        holder.setText(
            R.id.tv_goods_name, if (TextUtils.isEmpty(item.goodsName))"" else item.goodsName
        )
            // The discount price is shown bare while the original price gets a currency sign; a
            // null price is rendered as the text "null".
            holder.setText(R.id.tv_money, ""+item.discountPrice)
            holder.setText(R.id.tv_money_plain, "￥"+item.originalPrice)
        (holder.getView<TextView>(R.id.tv_label)).visibility = if(item.isSelect)View.VISIBLE else View.INVISIBLE
    }

    fun setSelected(pos: Int) {
        // With curSelected 0, setSelected(2) sets item 2, clears item 0, stores 2 and rebinds all
        // rows; a pos at or past the list size is ignored.
        if (data.size > pos) {
            data[pos].isSelect = true
            if (curSelected != -1 && pos != curSelected) {
                data[curSelected].isSelect = false
            }
            curSelected = pos
            notifyItemRangeChanged(0, itemCount)
        }
    }


}
