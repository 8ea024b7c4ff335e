/*
 * Shows a centered two-button message popup: onCreate binds the title, content and button labels.
 * The left button only dismisses, and the right button calls the listener's onConfirm, if a
 * listener was given, before dismissing.
 */
package com.ixvera.xiangdeng.fitness.base.dialog

import android.content.Context
import com.ixvera.xiangdeng.fitness.base.R
import com.ixvera.xiangdeng.fitness.base.databinding.DialogShowTwoBottomBinding
import com.lxj.xpopup.core.CenterPopupView

class ShowTwoBottomDialog(
    context: Context,
    val title: String?,
    val content: String?,
    val leftText: String? = "Cancel",
    val rightText: String? = "Ok",
    private val listener: Listener?
) :
    CenterPopupView(context) {

    private val binding by lazy { DialogShowTwoBottomBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.dialog_show_two_bottom

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            tvContent.text = content
            // Unlike the one-button popup, a null or empty title stays visible here as a blank
            // title view.
            tvTitle.text = title
            tvCancel.text = leftText
            tvConfirm.text = rightText
            tvCancel.setOnClickListener { dismiss() }
            tvConfirm.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
        }
    }


}
