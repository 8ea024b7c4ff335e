/*
 * Attached popup with a single report action; tapping it calls CallBack.report and then closes the
 * popup.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails

import android.content.Context
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogReportWorkDetailsBinding
import com.lxj.xpopup.core.AttachPopupView

class WorkDetailsReportDialog(var mContext: Context, val mCallBack: CallBack) : AttachPopupView(mContext) {

    /**
     * Lazy, so binding waits until XPopup has inflated getImplLayoutId into popupImplView, which
     * is the case by the time onCreate runs.
     */
    private val binding by lazy { DialogReportWorkDetailsBinding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.dialog_report_work_details

    override fun onCreate() {
        super.onCreate()
        binding.tvReport.setOnClickListener {
            mCallBack.report()
            dismiss()
        }
    }
    interface CallBack {
        fun report()
    }
}
