/*
 * Shows HomeEdit labels as a single-choice vertical list. The constructor attaches the adapter and
 * a vertical LinearLayoutManager to the given RecyclerView. Each item's isSelect flag drives its
 * styling in convert. setSelected moves that flag and records the index in curSelected, then
 * redraws every row.
 */
package com.ixvera.xiangdeng.fitness.course

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 标签Adapter
 */
class CourseLevelTabBarAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<HomeEdit>(R.layout.item_course_level_type) {
    /**
     * Index into data of the selected item; -1 means none has been selected yet.
     */
    private var curSelected = -1

    init {
        curSelected = -1
        mRecyclerView?.setAdapter(this)
        val linearLayoutManager =
            LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.setLayoutManager(linearLayoutManager)
        mRecyclerView?.itemAnimator = null
        // Disabled so the list does not scroll on its own inside an enclosing scrolling parent.
        mRecyclerView?.isNestedScrollingEnabled = false
        // Clicks on each row's root view go to the adapter's child-click listener, set elsewhere.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: HomeEdit) {
        holder.setText(R.id.tv_title, item.name)
        // Both branches set size 14; only the text colour differs.
        if (item.isSelect) {
            holder.setTextColor(R.id.tv_title, Color.parseColor("#333333"))
                .getView<TextView>(R.id.tv_title).textSize = (14).toFloat()
        } else {
            holder.setTextColor(R.id.tv_title, Color.parseColor("#666666"))
                .getView<TextView>(R.id.tv_title).textSize = (14).toFloat()
        }
        holder.getView<TextView>(R.id.tv_title)
            .setTypeface(Typeface.defaultFromStyle(if (item.isSelect) Typeface.BOLD else Typeface.NORMAL))
        // INVISIBLE rather than GONE keeps the indicator's space, so rows keep the same layout
        // whether selected or not.
        holder.getView<View>(R.id.view1).visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
    }

    /**
     * With curSelected=2, setSelected(0) sets data[0] true, clears data[2] and stores 0.
     * Re-selecting the current index keeps it true. A pos at or beyond data.size changes nothing.
     */
    fun setSelected(pos: Int) {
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
