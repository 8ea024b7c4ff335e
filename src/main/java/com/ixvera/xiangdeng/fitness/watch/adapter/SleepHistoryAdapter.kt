/*
 * Binds sleep history rows in three parts: timeType chooses a time-range or a date format for the
 * time column, the sleep value is divided by 60 and rounded, and the type code picks the diagnosis
 * label and colour.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import android.graphics.Color
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.utils.StringUtils
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.SleepHistoryBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class SleepHistoryAdapter(@JvmField var timeType: Int) : CommonQuickAdapter<SleepHistoryBean>(R.layout.item_history)  {

    /**
     * This only stores the new type, so rows already on screen keep their old time format until
     * they are rebound, for example after a notify call.
     */
    fun setTimeType(timeType: Int) {
        this.timeType = timeType
    }
    override fun convert(holder: BaseViewHolder, item: SleepHistoryBean) {
        // Type 0 shows sleepMax to sleepMin as an HH:mm range, and any other value shows only the
        // month and day of sleepMax.
        if (timeType == 0) {
            holder.setText(
                R.id.tv_time,
                TimeUtils.millis2String(
                    TimeUtils.string2Millis(item.sleepMax.replace("T", " ")),
                    "HH:mm"
                ) + "-" + TimeUtils.millis2String(
                    TimeUtils.string2Millis(item.sleepMin.replace("T", " ")),
                    "HH:mm"
                )
            )
        } else {
            holder.setText(
                R.id.tv_time,
                TimeUtils.millis2String(
                    TimeUtils.string2Millis(item.sleepMax.replace("T", " ")),
                    "MM-dd"
                )
            )
        }
        holder.setText(R.id.tv_unit, " 分钟")
        // Dividing by 60f avoids integer division and %.0f rounds the result, so a sleep value of
        // 95 gives 1.58 and is shown as "2".
        holder.setText(
            R.id.tv_record,
            String.format(
                Locale.getDefault(),
                "%.0f",
                StringUtils.toInt(item.sleep) / 60f
            )
        )
        // These defaults stay for any code other than the three matched below. For example, type
        // 241 becomes "F1" and gets the first label and colour instead.
        var title = context.getString(R.string.value_normal)
        var color = context.getColor(R.color.value_normal)
        // The sleep stage code is compared in upper-case hexadecimal form
        when (StringUtils.toInt(item.type).toString(16).uppercase(Locale.ROOT)) {
            "F1" -> {
                title = "深睡"
                color = Color.parseColor("#2128B6")
            }
            "F2" -> {
                title = "浅睡"
                color = Color.parseColor("#3083FD")
            }
            "F4" -> {
                title = "清醒"
                color = Color.parseColor("#FADB0E")
            }
        }
        holder.setText(
            R.id.tv_diagnosis,
            title
        ).setTextColor(R.id.tv_diagnosis, color)
    }
}
