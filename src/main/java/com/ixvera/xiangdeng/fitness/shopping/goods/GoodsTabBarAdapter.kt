/*
 * Horizontal category tab bar built on the same pattern as the price tabs. The constructor
 * attaches the adapter and a horizontal LinearLayoutManager to the given RecyclerView. convert
 * renders a tab from its isSelect flag, and setSelected moves that flag and redraws. Child clicks
 * on R.id.root are registered so the hosting screen can react to a tab tap.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.shopping.GoodsSortTarBar
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsTabBarAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<GoodsSortTarBar>(R.layout.item_goods_type) {

    /**
     * -1 means nothing has been selected yet; otherwise it holds the index whose flag setSelected
     * must clear on the next change.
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

    override fun convert(holder: BaseViewHolder, item: GoodsSortTarBar) {
        holder.setText(R.id.root, item.categoryName)
        // A selected tab is drawn darker and one size larger, 15 against 14, and is made bold
        // below, so the chosen category stands out.
        if (item.isSelect) {
            holder.setTextColor(R.id.root, Color.parseColor("#333333")).getView<TextView>(R.id.root).textSize = 15f
        } else {
            holder.setTextColor(R.id.root, Color.parseColor("#999999")).getView<TextView>(R.id.root).textSize = 14f
        }
        holder.getView<TextView>(R.id.root).typeface = Typeface.defaultFromStyle(if (item.isSelect) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setSelected(pos: Int) {
        // Positions beyond the list do nothing.
        if (data.size > pos) {
            data[pos].isSelect = true
            if (curSelected != -1 && pos != curSelected) {
                data[curSelected].isSelect = false
            }
            curSelected = pos
            notifyDataSetChanged()
        }
    }
}
