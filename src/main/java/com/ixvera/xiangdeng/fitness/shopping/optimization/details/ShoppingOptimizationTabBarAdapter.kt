/*
 * Renders a horizontal tab strip in which at most one item is shown as selected. The constructor
 * attaches the adapter and a horizontal layout manager to the given RecyclerView. convert styles
 * each row from the TabBar selected flag, and setSelected moves that flag from the previous index
 * to the new one and redraws the list. onBindViewHolder removes the right margin of the last row.
 */
package com.ixvera.xiangdeng.fitness.shopping.optimization.details

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.comment.TabBar
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShoppingOptimizationTabBarAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<TabBar>(R.layout.item_shopping_optimization_type) {
    /**
     * Index of the selected tab, or -1 before any selection.
     */
    private var curSelected = -1

    /**
     * Each call on mRecyclerView is skipped when it is null, but the layout manager is still
     * created.
     */
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Registers the root view for child-click callbacks.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: TabBar) {
        holder.setText(R.id.tv_type, item.title)
        // A selected row gets dark bold text and a visible indicator view, and an unselected row
        // gets grey normal text with the indicator hidden.
        if (item.isSelected) {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_333333).setVisible(R.id.tv_type_view, true)
        } else {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_999999).setVisible(R.id.tv_type_view, false)
        }
        val textView: TextView = holder.getView(R.id.tv_type)
        textView.typeface = Typeface.defaultFromStyle(if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * 设置选中
     */
    fun setSelected(pos: Int) {
        // Positions at or beyond the list size are ignored and leave the selection unchanged.
        if (data.size > pos) {
            data[pos].isSelected = true
            // Example: with tab 0 selected, setSelected(1) marks tab 1, clears tab 0 and stores 1;
            // setSelected(0) when 0 is already selected clears nothing.
            if (curSelected != -1) {
                if (pos == curSelected) {
                } else {
                    data[curSelected].isSelected = false
                }
            }
            curSelected = pos
            // A full refresh redraws both the old row and the new one.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //设置最后一个的title的margin
        if (position == itemCount - 1) {
            // Only the last row is changed here, and the margin is set on its existing layout
            // params in place.
            val layoutParams = holder.itemView.findViewById<LinearLayout>(R.id.root).layoutParams
            (layoutParams as RecyclerView.LayoutParams).rightMargin = 0
        }
    }

}
