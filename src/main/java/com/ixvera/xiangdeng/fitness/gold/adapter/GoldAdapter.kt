/*
 * Binds each GoldRecord to an item_gold row, showing the coin amount signed and coloured by record
 * type, plus a title and a creation time.
 */
package com.ixvera.xiangdeng.fitness.gold.adapter

import android.graphics.Color
import android.text.TextUtils

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.gold.GoldRecord
import com.ixvera.xiangdeng.fitness.gold.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoldAdapter() : CommonQuickAdapter<GoldRecord>(R.layout.item_gold) {

    override fun convert(holder: BaseViewHolder, item: GoldRecord) {
        // Type 2 is shown as a deduction with dark text and a minus sign. Every other type,
        // unknown values included, gets red text and a plus sign, so coin "10" renders as "-10" or
        // "+10".
        val goldType = item.type
        holder.setTextColor(
            R.id.tv_value,
            Color.parseColor(
                if (goldType == 2) "#333333" else "#FA2033"
            )
        )
        holder.setText(
            R.id.tv_value, (if (goldType == 2) "-" else "+") + if (TextUtils.isEmpty(
                item.coin
            )
            ) "" else item.coin
        )
        // remark wins; descr is shown only when remark is null or empty.
        holder.setText(
            R.id.tv_title,
            if (TextUtils.isEmpty(item.remark)) item.descr else item.remark
        )
        holder.setText(
            R.id.tv_time,
            if (TextUtils.isEmpty(item.createTime)) "" else item.createTime
        )
    }
}
