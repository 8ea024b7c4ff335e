/*
 * Centered popup that shows the given content text; confirm calls the optional listener and then
 * dismisses, while cancel only dismisses.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context

import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogWatchConfirmBinding
import com.lxj.xpopup.core.CenterPopupView

class WatchConfirmDialog(
    context: Context,
    private val content: String,
    private val listener: Listener?
) : CenterPopupView(context) {
    private val binding: DialogWatchConfirmBinding by lazy {
        DialogWatchConfirmBinding.bind(
            popupImplView
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_watch_confirm
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvContent.text = content
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // With a null listener, confirm just closes the dialog like cancel.
            listener?.onConfirm()
            dismiss()
        }
    }

    interface Listener {
        fun onConfirm()
    }
}
