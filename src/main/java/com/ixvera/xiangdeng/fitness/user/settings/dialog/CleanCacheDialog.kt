/*
 * Centered popup with cancel and confirm buttons: cancel just closes it, while confirm calls the
 * optional listener and then closes.
 */
package com.ixvera.xiangdeng.fitness.user.settings.dialog

import android.content.Context
import com.ixvera.xiangdeng.fitness.user.settings.R
import com.ixvera.xiangdeng.fitness.user.settings.databinding.DialogCleanCacheBinding
import com.lxj.xpopup.core.CenterPopupView

class CleanCacheDialog(
    context: Context,
    private val listener: Listener?,
) : CenterPopupView(context) {

    /**
     * Bound lazily to popupImplView, the content inflated from getImplLayoutId, so the first
     * access must come after inflation, as it does in onCreate.
     */
    private val binding: DialogCleanCacheBinding by lazy {
        DialogCleanCacheBinding.bind(this.popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clean_cache
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }


    interface Listener {
        fun onConfirm()
    }

}
