/*
 * Shows TabBar names in a horizontal, non-animated list and styles each row by its isSelected
 * flag: selected tabs are bold at 15sp, the others normal at 14sp. setSelected sets the flag on
 * the new position, clears it on the one held in curSelected, then redraws every row.
 */
package com.ixvera.xiangdeng.fitness.label

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.base.R

/**
 * The label tabs of the home pages, in a horizontal strip; the same strip as the home module's
 * HomeTabBarAdapter, over this package's TabBar. setSelected marks one tab and unmarks the last.
 */
class HomeTabBarAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<TabBar>(R.layout.item_home_classify_type) {
    /**
     * -1 means setSelected has not been called yet; flags set directly on the data are not tracked
     * here.
     */
    private var curSelected = -1

    init {
        mRecyclerView?.adapter = this
        mRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: TabBar) {
        val text = holder.getView<TextView>(R.id.root)
        text.text = item.name
        text.setTextColor(Color.parseColor(if (item.isSelected) "#333333" else "#999999"))
        text.textSize = if (item.isSelected) 15f else 14f
        text.typeface = Typeface.defaultFromStyle(if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setSelected(pos: Int) {
        // A position past the end of the data is ignored.
        if (data.size > pos) {
            data[pos].isSelected = true
            // The size check covers a list that has shrunk since the last call, and pos !=
            // curSelected keeps a repeated call from clearing the tab it just set.
            if (curSelected != -1 && pos != curSelected && curSelected < data.size) {
                data[curSelected].isSelected = false
            }
            curSelected = pos
            notifyDataSetChanged()
        }
    }
}
