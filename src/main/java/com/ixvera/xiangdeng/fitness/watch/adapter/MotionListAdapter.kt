/*
 * Binds each sports record to a list row that shows its end time, a distance or calorie figure
 * with a matching icon, and its duration. The row's number field is written twice. The chained
 * call first sets the raw distance, and the motionType branch then replaces both that text and its
 * icon.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import android.widget.TextView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.utils.StringUtils
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.SportsRecords
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MotionListAdapter : CommonQuickAdapter<SportsRecords>(R.layout.item_motion_list) {
    override fun convert(holder: BaseViewHolder, item: SportsRecords) {
        // The T separator is replaced with a space so that string2Millis can read the timestamp
        // with its default pattern before it is reformatted for display.
        holder.setText(
            R.id.tv_time,
            TimeUtils.millis2String(
                TimeUtils.string2Millis(item.endTime.replace("T", " ")),
                "yyyy年MM月dd日 HH:mm"
            )
        )
            .setText(R.id.tv_number, item.distance + "Km")
            .setText(R.id.tv_duration, StringUtils.secondsToHMS(StringUtils.toInt(item.takeTime)))
            .getView<TextView>(R.id.tv_number)
            .setCompoundDrawablesWithIntrinsicBounds(
                if (StringUtils.toDouble(item.distance) > 0) R.mipmap.ic_motion_volume else R.mipmap.ic_motion_heat,
                0,
                0,
                0
            )
        // Types 1 and 3 show distance divided by 1000, so "2500" gives "2.5Km". Every other type
        // shows calorie divided by 1000, so "12000" gives "12.0Kcal".
        if (StringUtils.toInt(item.motionType) == 1 || StringUtils.toInt(item.motionType) == 3) {
            holder.setText(R.id.tv_number, "${StringUtils.toDouble(item.distance) / 1000}Km")
                .getView<TextView>(R.id.tv_number)
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_motion_volume,
                    0,
                    0,
                    0
                )
        } else {
            holder.setText(R.id.tv_number, "${StringUtils.toDouble(item.calorie) / 1000}Kcal")
                .getView<TextView>(R.id.tv_number)
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_motion_heat,
                    0,
                    0,
                    0
                )
        }
    }
}
