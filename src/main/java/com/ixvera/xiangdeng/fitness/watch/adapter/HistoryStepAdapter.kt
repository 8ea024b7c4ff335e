/*
 * Binds step history rows, showing the time, step count, calories and distance. The distance unit
 * is chosen by a stored preference.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.WatchConstant
import com.ixvera.xiangdeng.fitness.watch.bean.HistorySportBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class HistoryStepAdapter(
    @JvmField var timeType:Int
) : CommonQuickAdapter<HistorySportBean>(R.layout.item_history_step){

    /**
     * Only stores the value, so rows pick up the new format when they are bound again.
     */
    fun setTimeType(timeType: Int) {
        this.timeType = timeType
    }

    override fun convert(holder: BaseViewHolder, item: HistorySportBean) {
        // The T is replaced by a space before parsing. A timeType of 0 shows hour and minute, and
        // any other value shows month and day.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(TimeUtils.string2Millis(item.realityTime.replace("T"," ")),when(timeType){
            0 -> "HH:mm"
            else -> "MM-dd"
        }))
            .setText(R.id.tv_step,item.step.toString())
            .setText(R.id.tv_heat,item.sportCalorie.toString())
        // Any preference value other than 公制 switches to miles via convertMetersToMiles. Otherwise
        // the distance is divided by 1000, so 2500 shows as 2.5 Km.
        if (WatchConstant.getSpValue("unit_weight", "公制") != "公制") {
            holder.setText(R.id.tv_record,"${String.format(Locale.getDefault(),"%.1f",WatchConstant.convertMetersToMiles(item.sportDistance))}")
                .setText(R.id.tv_unit," Mile")
        }else{
            holder.setText(R.id.tv_record,"${String.format(Locale.getDefault(),"%.1f",item.sportDistance / 1000f)}")
                .setText(R.id.tv_unit," Km")
        }
    }
}
