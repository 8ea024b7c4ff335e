/*
 * Shows a small popup attached to an anchor view offering two choices, shield and report. Tapping
 * either choice forwards it to the CallBack and then closes the popup.
 */
package com.ixvera.xiangdeng.fitness.mine.taprofile

import android.content.Context
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogBlackBinding
import com.lxj.xpopup.core.AttachPopupView

class ShieldDialog(var mContext: Context, val mCallBack: CallBack) : AttachPopupView(mContext) {


    /**
     * Bound on first use, which is in onCreate after super.onCreate, to the inflated popup
     * content.
     */
    private val binding: DialogBlackBinding by lazy {
        DialogBlackBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.dialog_black

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            tvShield.setOnClickListener {
                mCallBack.shield()
                dismiss()
            }
            tvReport.setOnClickListener {
                mCallBack.report()
                dismiss()
            }
        }
    }

    interface CallBack {
        fun shield()
        fun report()
    }
}
