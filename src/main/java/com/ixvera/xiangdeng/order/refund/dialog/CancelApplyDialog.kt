/*
 * A centered popup that inflates dialog_cancel_apply and closes when its close icon is tapped.
 */
package com.ixvera.xiangdeng.order.refund.dialog

import android.content.Context

import com.ixvera.zyyaksik.user.order.R
import com.ixvera.zyyaksik.user.order.databinding.DialogCancelApplyBinding
import com.lxj.xpopup.core.CenterPopupView

class CancelApplyDialog(
    var mContext: Context,
    private val callBack: CallBack
) : CenterPopupView(mContext) {


    /**
     * Bound lazily because popupImplView holds the inflated layout only once the popup has built
     * it, before onCreate runs.
     */
    private val binding by lazy { DialogCancelApplyBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cancel_apply
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivApplyClose.setOnClickListener { dismiss() }
    }


    interface CallBack {
        fun onBack(content: String?)
    }
}
