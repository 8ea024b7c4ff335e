/*
 * Shows price-sort tabs in a horizontal RecyclerView, attaching itself and its layout manager to
 * the given view as soon as it is built. convert styles each tab from its isSelect flag.
 * setSelected moves that flag from the previously chosen tab to the new one and redraws the whole
 * list.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.shopping.GoodsSortPriceTarBar
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsPriceTabBarAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<GoodsSortPriceTarBar>(R.layout.item_goods_price_type) {

    /**
     * Index of the tab setSelected marked last, or -1 before any selection; it tells the next call
     * which flag to clear.
     */
    private var curSelected = -1

    init {
        mRecyclerView?.adapter = this
        val manager : LinearLayoutManager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsSortPriceTarBar) {
        holder.setText(R.id.root, item.name)
        holder.setBackgroundResource(R.id.root, if (item.isSelect) R.drawable.bg_rect_ffe700_2 else R.drawable.bg_rect_f1f1f1_2)
        holder.getView<TextView>(R.id.root).typeface = Typeface.defaultFromStyle(if (item.isSelect) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setSelected(pos: Int) {
        // A position at or past the end of the list is ignored and leaves the current selection
        // unchanged.
        if (data.size > pos) {
            data[pos].isSelect = true
            // Selecting the same position twice, e.g. 2 then 2, skips the clearing, so that tab
            // stays selected.
            if (curSelected != -1 && pos != curSelected) {
                data[curSelected].isSelect = false
            }
            curSelected = pos
            notifyDataSetChanged()
        }
    }
}
