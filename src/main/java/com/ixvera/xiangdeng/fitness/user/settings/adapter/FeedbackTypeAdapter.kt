/*
 * Binds ContactSupport items to a title TextView in the layout the caller passes in. Unless
 * mIsShowCurrent is set, it styles the title by each item's isSelect flag; this adapter only reads
 * that flag and never changes it.
 */
package com.ixvera.xiangdeng.fitness.user.settings.adapter

import android.widget.TextView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.user.settings.R
import com.ixvera.xiangdeng.fitness.user.settings.contactsupport.ContactSupport
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 问题反馈类型适配器
 */
class FeedbackTypeAdapter(layout: Int, private var mIsShowCurrent: Boolean) :
  CommonQuickAdapter<ContactSupport>(layout) {

    override fun convert(holder: BaseViewHolder, item: ContactSupport) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.dictLabel
        if (mIsShowCurrent) {
            return
        }
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // look of another item.
        if (item.isSelect) {
            tvTitle.setBackgroundResource(R.drawable.shape_main_4radius)
            tvTitle.setTextColor(context.resources.getColor(R.color.color_333333))
        } else {
            tvTitle.setBackgroundResource(R.drawable.feedback_select_no_type_4dp)
            tvTitle.setTextColor(context.resources.getColor(R.color.color_999999))
        }
    }
}
