/*
 * Shows MemberList plans as a horizontal strip of cards and highlights the one selected. The init
 * block attaches the adapter and its layout manager to the given RecyclerView. convert styles each
 * card from its isSelect flag. setSelected keeps at most one flag set through curSelected and then
 * rebinds the cards.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.noraml

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.vip.MemberList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NormalVipAdapter(
    var mRecyclerView: RecyclerView?
) :
    CommonQuickAdapter<MemberList>(R.layout.item_normal_vip) {
    /**
     * Index of the selected item, or -1 before any selection.
     */
    private var curSelected = -1

    /**
     * When mRecyclerView is null, no view gets wired up.
     */
    init {
        mRecyclerView?.setAdapter(this)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = manager
        // With no item animator, the full rebind in setSelected redraws the cards without change
        // animations.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Taps on the root view are reported as child clicks.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: MemberList) {
        holder.setText(R.id.tv_title, "" + item.memberName)
        holder.setText(R.id.tv_money, "" + item.discountPrice)
        holder.setText(R.id.tv_money_plain, "￥" + item.originalPrice)
        holder.setText(R.id.tv_des, "送" + item.voucherAmount + "现金券")
        val tvMoneyPlain = holder.getView<TextView>(R.id.tv_money_plain)
        // Assigning the flags replaces any other paint flags with strike-through only.
        tvMoneyPlain.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // A selected card gets the select background and orange price text, while others get grey
        // text.
        holder.setImageResource(
            R.id.iv_bg,
            if (item.isSelect) R.mipmap.icon_vip_bg_select else R.mipmap.icon_vip_bg_noraml
        )

        holder.setTextColor(
            R.id.tv_money,
            if (item.isSelect) Color.parseColor("#E97432") else Color.parseColor(
                "#333333"
            )
        )
        holder.setTextColor(
            R.id.tv_num,
            if (item.isSelect) Color.parseColor("#E97432") else Color.parseColor(
                "#333333"
            )
        )
        holder.setTextColor(
            R.id.tv_money_plain,
            if (item.isSelect) Color.parseColor("#E97432") else Color.parseColor(
                "#ACACBA"
            )
        )

        // INVISIBLE keeps the label's space, so the card layout does not shift.
        holder.getView<TextView>(R.id.tv_label).visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
    }

    /**
     * If pos is 0 and pos 2 is then selected, item 0 is cleared, item 2 is set and curSelected
     * becomes 2. If pos is not below the data size, nothing happens.
     */
    fun setSelected(pos: Int) {
        if (data.size > pos) {
            data[pos].isSelect = true
            if (curSelected != -1) {
                if (pos != curSelected) {
                    data[curSelected].isSelect = false
                }
            }
            curSelected = pos;
            // Every item is rebound because both the old card and the new card change.
            notifyItemRangeChanged(0, itemCount)
        }
    }
}
