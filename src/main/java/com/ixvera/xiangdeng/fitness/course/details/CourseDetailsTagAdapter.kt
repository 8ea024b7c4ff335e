/*
 * Binds course tags as a horizontal strip: the adapter attaches itself to the given RecyclerView
 * when constructed, and convert styles each tag by its type.
 */
package com.ixvera.xiangdeng.fitness.course.details

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.course.R
import com.ixvera.xiangdeng.fitness.course.TitleList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CourseDetailsTagAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<TitleList>(R.layout.item_course_tag) {
    /**
     * A null RecyclerView skips the setup and leaves the adapter unattached. Otherwise the item
     * animator is removed, nested scrolling is disabled, and clicks on the root view are reported
     * as child clicks.
     */
    init {
        mRecyclerView?.apply {
            adapter = this@CourseDetailsTagAdapter
            layoutManager = LinearLayoutManager(this@CourseDetailsTagAdapter.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            itemAnimator = null
            isNestedScrollingEnabled = false
        }
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: TitleList) {
        holder.setText(R.id.tv_title, item.name)
        // Types 3 and 0 share one background and text color, 1 and 2 each get their own, and any
        // other type is not restyled here.
        when (item.type) {
            3, 0 -> holder.getView<TextView>(R.id.tv_title).apply {
                setBackgroundResource(R.drawable.bg_rect_17ffe700_2)
                setTextColor(Color.parseColor("#F6C40B"))
            }
            1 -> holder.getView<TextView>(R.id.tv_title).apply {
                setBackgroundResource(R.drawable.bg_rect_173dca78_2)
                setTextColor(Color.parseColor("#3DCA78"))
            }

            2 -> holder.getView<TextView>(R.id.tv_title).apply {
                setBackgroundResource(R.drawable.bg_rect_17587cff_2)
                setTextColor(Color.parseColor("#587CFF"))
            }
        }
    }
}
