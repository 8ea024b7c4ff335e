/*
 * Logout confirmation popup built on dialog_logout: cancel closes it, and confirm calls the
 * listener, if any, and then closes.
 */
package com.ixvera.xiangdeng.fitness.user.settings.dialog

import android.content.Context
import com.ixvera.xiangdeng.fitness.user.settings.R
import com.ixvera.xiangdeng.fitness.user.settings.databinding.DialogLogoutBinding
import com.lxj.xpopup.core.CenterPopupView

class LogOutDialog(
    context: Context,
    private val listener: Listener?,
) : CenterPopupView(context) {

    private val binding: DialogLogoutBinding by lazy {
        DialogLogoutBinding.bind(this.popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_logout
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Callers get no cancel callback; only confirm reaches the listener, and it fires before
        // the popup is dismissed.
        binding.tvConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }


    interface Listener {
        fun onConfirm()
    }

}
