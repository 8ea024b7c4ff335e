/*
 * Binds each pending ECG record to a row that shows its start time, formatted from epoch
 * milliseconds. Taps on the row's start button go to the one listener set through
 * setOnItemClickListener, and a tap before any listener is set does nothing.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.EcgSyncListResponse
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The ECG records that wait on the watch, each with its start time and a button that syncs it.
 */
class EcgSyncListAdapter(layoutResId: Int) : CommonQuickAdapter<EcgSyncListResponse.DataBean>(layoutResId) {
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: EcgSyncListResponse.DataBean) {
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.collectStartTime, "yyyy-MM-dd HH:mm:ss"))
        holder.getView<android.view.View>(R.id.tv_start_button).setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it follows
            // later list changes; it is NO_POSITION (-1) if the row is no longer bound.
            listener?.onClick(item, holder.bindingAdapterPosition)
        }
    }

    fun interface OnItemClickListener {
        fun onClick(homePageBean: EcgSyncListResponse.DataBean, position: Int)
    }
}
