/*
 * Renders each dictionary entry as a tab label whose look follows its isSelect flag: color_333333
 * text over shape_fff_10 when selected, color_999999 text on a transparent background otherwise.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.HealthTypeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The article types of the health column as tabs; the selected one stands out.
 */
class HealthColumnTypeAdapter : CommonQuickAdapter<HealthTypeBean>(R.layout.item_health_column_type) {
    override fun convert(holder: BaseViewHolder, item: HealthTypeBean) {
        // Only reads isSelect; to move the highlight, a caller must change the flags and refresh
        // the rows.
        holder.setText(R.id.tv_name, item.dictLabel)
            .setTextColorRes(R.id.tv_name, if (item.isSelect) R.color.color_333333 else R.color.color_999999)
            .setBackgroundResource(R.id.tv_name, if (item.isSelect) R.drawable.shape_fff_10 else R.color.transparent)
    }
}
