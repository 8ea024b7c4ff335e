/*
 * Renders day labels and emphasizes the entries whose isSelect flag is set.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import android.graphics.Color
import android.widget.TextView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.SelectBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DaysAdapter : CommonQuickAdapter<SelectBean>(R.layout.item_days) {

    override fun convert(holder: BaseViewHolder, item: SelectBean) {
        // Selected entries show both divider lines and dark #101010 text. Unselected entries hide
        // the lines and use grey #BFBFBF. BaseViewHolder.setVisible hides with INVISIBLE, so the
        // row keeps its size.
        holder.setVisible(R.id.v_line, item.isSelect)
            .setVisible(R.id.v_line2, item.isSelect)
            .setText(R.id.tv_day, item.name)
            .setTextColor(R.id.tv_day, Color.parseColor(if (item.isSelect) "#101010" else "#BFBFBF"))
        val tvName: TextView = holder.getView(R.id.tv_day)
        // The sizes are in sp: 20 when selected and 17 otherwise.
        tvName.textSize = if (item.isSelect) 20f else 17f
    }

}
