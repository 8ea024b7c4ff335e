/*
 * Shows member categories in a five-column grid and highlights the one the user picked. The
 * constructor attaches the adapter to the given RecyclerView. Binding runs in two steps: convert
 * sets the text colour and weight, then onBindViewHolder sets the background image and margins.
 * setSelected changes each item's isSelect flag and rebinds every row, so both steps run again.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StarVipTypeAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ContactSupport>(R.layout.item_start_vip_type) {
    /**
     * Turning off the item animator stops rebinds after setSelected from animating.
     */
    init {
        mRecyclerView?.adapter = this
        val layoutManager = GridLayoutManager(context, 5)
        mRecyclerView?.setLayoutManager(layoutManager);
        mRecyclerView?.setItemAnimator(null);
        mRecyclerView?.setNestedScrollingEnabled(false);
        // Taps on the label reach any child-click listener set on this adapter.
        addChildClickViewIds(R.id.root)
    }

    private var curSelected: Int = -1

    /**
     * Selected items get dark bold text and the rest get white normal text. A null or empty label
     * shows as blank.
     */
    override fun convert(holder: BaseViewHolder, item: ContactSupport) {
        val tvRoot: TextView = holder.getView(R.id.root)
        if (item.isSelect) {
            tvRoot.setTextColor(Color.parseColor("#333333"))
        } else {
            tvRoot.setTextColor(Color.parseColor("#ffffff"))
        }
        tvRoot.text = if (TextUtils.isEmpty(item.dictLabel)) "" else item.dictLabel
        tvRoot?.typeface = Typeface.defaultFromStyle(if (item.isSelect) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Background and margins are reset first because holders are reused; otherwise an old
     * highlight or negative margin would stay. For example, a selected item at position 0 gets the
     * left image with zero margins, while one at position 3 gets the centre image with -12 px top
     * and bottom margins.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val dataInfo = data[position]
        val tvRoot: TextView = holder.getView(R.id.root)
        tvRoot.setBackgroundResource(R.color.transparent)
        val layoutParams: RecyclerView.LayoutParams = tvRoot.layoutParams as RecyclerView.LayoutParams;
        layoutParams.topMargin = 0
        layoutParams.bottomMargin = 0
        if (dataInfo.isSelect) {
            if (position == 0) {//第一个
                tvRoot.setBackgroundResource(R.mipmap.icon_start_vip_left)
            } else {//其他
                layoutParams.topMargin = -12
                layoutParams.bottomMargin = -12
                tvRoot.setBackgroundResource(R.mipmap.icon_start_vip_center)
            }
        }
    }

    /**
     * Only the item at pos is marked selected. A pos outside the list clears every item.
     */
    fun setSelected(pos: Int) {
        data.forEachIndexed { index, contactSupport ->
            contactSupport.isSelect = pos == index
        }
        notifyItemRangeChanged(0, itemCount)
    }
}
