/*
 * Drives a horizontal, non-animated tab strip of TabBar items and wires itself into the given
 * RecyclerView on construction. Selection lives both in each item's isSelected flag and in
 * curSelected, and setSelected keeps the two in step.
 */
package com.ixvera.xiangdeng.fitness.home

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeTabBarAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<TabBar>(R.layout.item_home_classify_type) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }


    /**
     * Index of the selected item, -1 until setSelected first succeeds.
     */
    private var curSelected = -1

    override fun convert(holder: BaseViewHolder, item: TabBar) {
        holder.setText(R.id.root, item.name)
        // Selected tabs are drawn dark, 15sp and bold; the others grey, 14sp and normal.
        if (item.isSelected) {
            holder.setTextColor(R.id.root, Color.parseColor("#333333")).getView<TextView>(R.id.root).textSize = 15f
        } else {
            holder.setTextColor(R.id.root, Color.parseColor("#999999")).getView<TextView>(R.id.root).textSize = 14f
        }
        holder.getView<TextView>(R.id.root)
            .setTypeface(Typeface.defaultFromStyle(if (item.isSelected) Typeface.BOLD else Typeface.NORMAL))
    }

    /**
     * Indexes that are not below data.size are ignored. Example: with curSelected at 2,
     * setSelected(0) sets item 0, clears item 2, stores 0 and redraws every row.
     */
    fun setSelected(pos: Int) {
        if (data.size > pos) {
            data[pos].isSelected = true
            if (curSelected != -1 && pos != curSelected) {
                data[curSelected].isSelected = false
            }
            curSelected = pos
            notifyDataSetChanged()
        }
    }

}
