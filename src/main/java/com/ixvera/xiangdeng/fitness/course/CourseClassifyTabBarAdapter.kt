/*
 * Horizontal tab-bar adapter that installs itself on the given RecyclerView and renders TabBar
 * items, showing the selected one darker, larger and bold. Selection is kept both in each item's
 * isSelected flag and in curSelected, and setSelected updates the two together before redrawing
 * every row.
 */
package com.ixvera.xiangdeng.fitness.course

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.label.TabBar
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CourseClassifyTabBarAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<TabBar>(R.layout.item_course_classify_type) {

    // 当前选中项
    private var curSelected = -1

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = manager
        // With no item animator, the full redraw in setSelected does not animate rows.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false

        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: TabBar) {
        holder.setText(R.id.root, item.name)

        if (item.isSelected) {
            holder.setTextColor(R.id.root, Color.parseColor("#333333"))
                .getView<TextView>(R.id.root).textSize = 15F
        } else {
            holder.setTextColor(R.id.root, Color.parseColor("#999999"))
                .getView<TextView>(R.id.root).textSize = 14F
        }

        holder.getView<TextView>(R.id.root)
            .setTypeface(Typeface.defaultFromStyle(if (item.isSelected) Typeface.BOLD else Typeface.NORMAL))
    }

    fun setSelected(pos: Int) {
        // Positions at or beyond the data size are ignored.
        if (data.size > pos) {
            // The new item is marked first and the old one is cleared only if it differs: with
            // curSelected 2 and pos 4, item 2 is cleared, while choosing 2 again leaves it set.
            data[pos].isSelected = true

            if (curSelected != -1 && pos != curSelected) {
                data[curSelected].isSelected = false
            }
            curSelected = pos
            notifyDataSetChanged()
        }
    }
}
