/*
 * Shows a centered password prompt built on XPopup, and onShow wires its buttons each time the
 * popup appears. Confirm passes the entered password to the callback stored by setOnBackListener
 * and then closes the popup, while cancel only closes it. The password label opens the
 * modify-password route without closing the dialog.
 */
package com.ixvera.xiangdeng.fitness.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.widget.PasswordView
import com.ixvera.xiangdeng.fitness.base.R
import com.lxj.xpopup.core.CenterPopupView

class PasswordDialog(context: Context) : CenterPopupView(context) {

    interface setClick {
        fun onClickListeners(password: String?)
    }

    private var mClick: setClick? = null
    private var passwordView: PasswordView? = null
    var mContext: Context? = null

    fun setOnBackListener(callback: setClick?) {
        mClick = callback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_password_dialog_layout
    }

    override fun onShow() {
        super.onShow()
        val tvPassword = findViewById<TextView>(R.id.tv_password)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        // Focus is requested so the password field takes input as soon as the popup is visible.
        passwordView = findViewById(R.id.et_text)
        passwordView?.setFocusable(true)
        passwordView?.setFocusableInTouchMode(true)
        passwordView?.requestFocus()
        tvCancel.setOnClickListener { v: View? -> dismiss() }
        tvConfirm.setOnClickListener { v: View? ->
            if (passwordView?.getPassword()?.length == 6) {
                mClick!!.onClickListeners(passwordView?.getPassword())
                dismiss()
            }
        }
        tvPassword.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putInt("ModifyType", 2)
            bundle.putInt("isModify", 2)
            ARouter.getInstance()
                .build("/settings/modifyPwd")
                .with(bundle)
                .navigation()
        }
    }
}
