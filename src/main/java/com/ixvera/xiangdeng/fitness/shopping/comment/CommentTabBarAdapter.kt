/*
 * Shows the comment filter tabs as chips that wrap across lines, and keeps track of which one is
 * highlighted. When it is built, the adapter attaches itself to the given RecyclerView and
 * installs a flexbox layout manager, so tabs flow left to right and wrap onto new rows. Clicks on
 * each item's root view are registered for child-click listeners. setSelected changes the
 * isSelected flags on the TabBar items, and convert then draws the selected chip with the green
 * background and the others with white.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * 用途:评论-tab list
 */
class CommentTabBarAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<TabBar>(R.layout.item_comment_type) {

    /**
     * Index of the highlighted tab, or -1 when none is. It lets setSelected clear only the
     * previous tab instead of scanning the whole list.
     */
    private var curSelected = -1

    init {
        curSelected = -1;
        mRecyclerView?.adapter = this
        val manager = FlexboxLayoutManager(context)
        /**
         * 主轴为水平方向，起点在左端。
         */
        manager.flexDirection = FlexDirection.ROW
        /**
         * 按正常方向换行
         */
        manager.flexWrap = FlexWrap.WRAP
        /*
        * 侧轴上子元素的排列方式：拉伸占满所在行的高度
        * */
        manager.alignItems = AlignItems.STRETCH
        /*
        *主轴上子元素的排列方式：从起点开始排列，一行放不下时换到下一行
        * */
        manager.justifyContent = JustifyContent.FLEX_START

        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: TabBar) {
        holder.setText(R.id.tv_title, item.title)
        holder.getView<TextView>(R.id.tv_title).also {
            it.text = item.title
            it.setBackgroundResource(if (item.isSelected) R.drawable.bg_rect_08934a_2 else R.drawable.bg_rect_white_2)
        }
    }


    /*
    * @param pos 选中单item的position
    * */
    fun setSelected(pos: Int) {

        // Example: with tab 0 selected, setSelected(2) sets data[2], clears data[0] and stores 2.
        // Calling setSelected(2) again changes nothing. A position at or past the list size is
        // ignored.
        if (data.size > pos) {
            data[pos].isSelected = true
            if (-1 != curSelected && pos != curSelected) {
                data[curSelected].isSelected = false;
            }
            curSelected = pos
            notifyDataSetChanged()
        }

    }
}
