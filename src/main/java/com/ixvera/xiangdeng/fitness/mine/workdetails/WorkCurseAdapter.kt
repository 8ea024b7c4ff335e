/*
 * Binds course rows: title, lecturer, watch count, a free or paid badge and a cover picture loaded
 * with Glide.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails

import android.graphics.Color
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.xiangdeng.fitness.mine.DynamicCourse
import com.ixvera.xiangdeng.fitness.mine.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WorkCurseAdapter : CommonQuickAdapter<DynamicCourse>(R.layout.item_work_course) {
    override fun convert(holder: BaseViewHolder, item: DynamicCourse) {
        // An isMoney of 0 gives the free label with grey text and the 999 background. Any other
        // value, such as 1, gives the paid label in red with the ff4538 background, so all three
        // badge setters test the same condition.
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_name, "讲师:" + item.lecturer)
            .setText(R.id.tv_look, item.people.toString() + "人已观看")
            .setText(R.id.tv_type, if (item.isMoney == 0) "免费" else "付费")
            .setTextColor(R.id.tv_type, Color.parseColor(if (item.isMoney == 0) "#999999" else "#FF4538"))
            .setBackgroundResource(R.id.tv_type, if (item.isMoney == 0) R.drawable.bg_999_4 else R.drawable.bg_ff4538_4)
        val imageView = holder.getView<RadiusImageView>(R.id.radius)
        // banner_default shows until the picture loads. Loading into the view replaces any earlier
        // request left on a recycled holder.
        Glide.with(imageView)
            .load(item.picture)
            .placeholder(R.mipmap.banner_default)
            .into(imageView)
    }
}
