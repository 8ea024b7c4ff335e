/*
 * Second-confirmation popup for deleting the account, built on dialog_clear_account_confirm; only
 * the confirm button is reported, and cancel simply dismisses.
 */
package com.ixvera.xiangdeng.fitness.user.settings.dialog

import android.content.Context
import com.ixvera.xiangdeng.fitness.user.settings.R
import com.ixvera.xiangdeng.fitness.user.settings.databinding.DialogClearAccountConfirmBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 二次确认注销账号对话框弹窗
 */
class ConfirmClearAccountDialog(
    context: Context,
    private val listener: Listener?,
) : CenterPopupView(context) {

    /**
     * Lazy, so binding happens only once the popup content exists.
     */
    private val binding: DialogClearAccountConfirmBinding by lazy {
        DialogClearAccountConfirmBinding.bind(this.popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clear_account_confirm
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The listener runs before dismiss; with a null listener, confirming only closes the
        // popup.
        binding.tvConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }


    interface Listener {
        fun onConfirm()
    }

}
