/*
 * Center popup that asks for a phone number. Confirm calls the listener and dismisses only when
 * the input passes validatePhone; otherwise it shows a toast and stays open. Cancel just
 * dismisses.
 */
package com.ixvera.xiangdeng.fitness.home.dialog

import android.content.Context

import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.databinding.DialogCareForBinding
import com.lxj.xpopup.core.CenterPopupView

class CareForDialog(
    context: Context, private val listener: Listener?
) : CenterPopupView(context) {

    private val binding: DialogCareForBinding by lazy { DialogCareForBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.dialog_care_for

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            if (validatePhone(binding.evContent.text.toString())) {
                listener?.onConfirm()
                dismiss()
            } else {
                ToastUtils.show(context, "请输入正确手机号")
            }
        }
    }

    private fun validatePhone(phone: String): Boolean {
        // The pattern must match the whole string: 11 digits, a leading 1, then 2-9. For example
        // "13812345678" passes, while "10812345678" or "1381234" fail.
        val regex = "^1[2-9]\\d{9}\$"
        return phone.matches(regex.toRegex())
    }

    /**
     * onConfirm takes no argument, so the typed number is not handed to the listener.
     */
    interface Listener {
        fun onConfirm()
    }

}
