/*
 * Fills each ECG trend row from a health record with its time, its heart rate, and an icon and
 * title picked from the record's atrial flag or diagnosis code.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.utils.StringUtils
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.HealthRecordsBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EcgTrendAdapter : CommonQuickAdapter<HealthRecordsBean>(R.layout.item_ecg_trend) {
    override fun convert(holder: BaseViewHolder, item: HealthRecordsBean) {
        // The time string is parsed with the TimeUtils default pattern and then shown again
        // without seconds.
        holder.setText(
            R.id.tv_time,
            TimeUtils.millis2String(TimeUtils.string2Millis(item.time), "yyyy-MM-dd HH:mm")
        )
            .setText(R.id.tv_frequency, item.heartRate)
        // This flag wins over diagnoseType: when auricle reads as 1, the row shows the abnormal
        // icon and the atrial fibrillation title whatever the diagnosis code is.
        if (StringUtils.toInt(item.auricle) == 1) {
            holder.setImageResource(R.id.iv_trend, R.mipmap.ic_ecg_trend_abnormal)
                .setText(R.id.tv_title, "心房颤动")
        } else {
            //1 窦性心律正常心电图   5 室性早搏  9 房性早搏
            when (item.diagnoseType) {
                1 -> {
                    holder.setImageResource(R.id.iv_trend, R.mipmap.ic_ecg_trend_normal)
                        .setText(R.id.tv_title, "窦性心律正常心电图")
                }

                5 -> {
                    holder.setImageResource(R.id.iv_trend, R.mipmap.ic_ecg_trend_abnormal)
                        .setText(R.id.tv_title, "室性早搏")
                }

                9 -> {
                    holder.setImageResource(R.id.iv_trend, R.mipmap.ic_ecg_trend_abnormal)
                        .setText(R.id.tv_title, "房性早搏")
                }

                else -> {
                    // Any other code shows the normal icon and sets the title to empty text. This
                    // also clears a title left over from a reused row.
                    holder.setImageResource(R.id.iv_trend, R.mipmap.ic_ecg_trend_normal)
                        .setText(R.id.tv_title, "")
                }
            }
        }
    }
}
