/*
 * Lists ECG recording results and shows only each one's creation time. The record, diagnosis and
 * playback views are registered for child clicks, so the host handles those taps.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.ECGResultBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EdgRecordingListAdapter :
    CommonQuickAdapter<ECGResultBean>(R.layout.item_ecg_recording_list) {

    init {
        addChildClickViewIds(R.id.tv_record, R.id.tv_diagnosis, R.id.tv_playback)
    }

    override fun convert(holder: BaseViewHolder, item: ECGResultBean) {
        // The "T" is swapped for a space so that an ISO-style timestamp fits the explicit
        // "yyyy-MM-dd HH:mm:ss" pattern before it is shown as minutes.
        holder.setText(
            R.id.tv_time,
            TimeUtils.millis2String(
                TimeUtils.string2Millis(
                    item.createTime.replace("T", " "),
                    "yyyy-MM-dd HH:mm:ss"
                ), "yyyy-MM-dd HH:mm"
            )
        )
    }
}
