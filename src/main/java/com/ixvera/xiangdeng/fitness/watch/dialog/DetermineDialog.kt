/*
 * A centred confirmation dialog that shows `content`. Confirm calls the listener and then closes
 * the dialog, and cancel only closes it. When isShowCancel is false the cancel view is hidden.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.view.View
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogDetermineBinding
import com.lxj.xpopup.core.CenterPopupView

class DetermineDialog(context: Context, private val content: String, private val listener: Listener?, private val isShowCancel: Boolean=true) : CenterPopupView(context) {

    private val binding: DialogDetermineBinding by lazy {
        DialogDetermineBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_determine
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            tvContent.text = content
            if (!isShowCancel){
                // GONE takes the cancel view out of the layout entirely, not just out of sight.
                tvCancel.visibility=View.GONE
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvConfirm.setOnClickListener {
                // With a null listener, confirm only closes the dialog.
                listener?.onConfirm()
                dismiss()
            }
        }
    }

    interface Listener {
        fun onConfirm()
    }
}
