/*
 * Horizontal tab strip adapter for TabBar items. Constructing it wires it into the given
 * RecyclerView. convert shows a selected title dark and bold and the others grey and normal, and
 * setSelected moves the selected flag and redraws. onBindViewHolder trims the last tab's right
 * margin.
 */
package com.ixvera.xiangdeng.fitness.mine.profile

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.TabBar
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProfileTabBarAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<TabBar>(R.layout.item_profile_type) {

    /**
     * Index last passed to setSelected, or -1 before any call; used to clear the previous tab.
     */
    private var curSelected = -1

    /**
     * Cached from the first bound item, so the 0 given to the last item cannot become the default
     * once its view is recycled.
     */
    private var defaultRightMargin = -1

    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: TabBar) {
        holder.setText(R.id.tv_type, item.title)
        if (item.isSelected) {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_333333)
        } else {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_999999)
        }
        holder.getView<TextView>(R.id.tv_type)
            .setTypeface(Typeface.defaultFromStyle(if (item.isSelected) Typeface.BOLD else Typeface.NORMAL))
    }

    fun setSelected(pos: Int) {
        // Positions at or past the end are ignored. Choosing the current tab again keeps it
        // selected, because the old flag is only cleared when pos differs.
        if (data.size > pos) {
            data[pos].isSelected = true
            if (curSelected != -1 && pos != curSelected) {
                data[curSelected].isSelected = false
            }
            curSelected = pos
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val layoutParams =
            holder.itemView.findViewById<LinearLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
        if (defaultRightMargin < 0) {
            defaultRightMargin = layoutParams.rightMargin
        }
        // With 4 tabs, position 3 gets 0 and positions 0 to 2 keep the cached margin, so the strip
        // ends without a trailing gap.
        layoutParams.rightMargin = if (position == itemCount - 1) 0 else defaultRightMargin
    }

}
