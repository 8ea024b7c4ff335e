/*
 * Renders a motion-type tab whose look depends only on item.isSelect: a selected row shows the
 * line view and a bold, darker name, and other rows hide the line and use normal weight.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.ixvera.xiangdeng.fitness.watch.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MotionTypeAdapter : CommonQuickAdapter<HomeEdit>(R.layout.item_motion_type) {
    override fun convert(holder: BaseViewHolder, item: HomeEdit) {
        // The adapter never changes isSelect itself, so the caller must update the flags and
        // notify the adapter for a new selection to appear.
        holder.setVisible(R.id.line, item.isSelect)
            .setText(R.id.tv_name, item.name)
            .setTextColor(R.id.tv_name, Color.parseColor(if (item.isSelect) "#101010" else "#333333"))
            .getView<TextView>(R.id.tv_name)
            .setTypeface(
                Typeface.defaultFromStyle(if (item.isSelect) Typeface.BOLD else Typeface.NORMAL)
            )
    }
}
