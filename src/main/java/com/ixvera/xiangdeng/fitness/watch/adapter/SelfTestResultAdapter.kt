/*
 * Shows each health type's dictLabel as a title and its dictValue as content, wrapping the value
 * in a SpannableString before it is set on the TextView.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import android.text.SpannableString
import android.widget.TextView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.HealthTypeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelfTestResultAdapter : CommonQuickAdapter<HealthTypeBean>(R.layout.item_self_test_result) {
    override fun convert(holder: BaseViewHolder, item: HealthTypeBean) {
        holder.setText(R.id.tv_title, item.dictLabel)
        holder.getView<TextView>(R.id.tv_content).setText(
            SpannableString(item.dictValue)
        )
    }
}
