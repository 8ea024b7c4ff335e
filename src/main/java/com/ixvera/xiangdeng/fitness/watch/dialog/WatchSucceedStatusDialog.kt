/*
 * Shows a centred popup that reuses the connection layout in its finished state: on creation it
 * hides the progress ring, swaps in the success background and sets the status text, so no
 * progress calls are needed.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.view.View
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogWatchingConnectionBinding
import com.lxj.xpopup.core.CenterPopupView

class WatchSucceedStatusDialog(context: Context) : CenterPopupView(context) {
    /**
     * Bound lazily to popupImplView, so it is only valid once the popup has inflated its layout.
     */
    private val binding by lazy { DialogWatchingConnectionBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_watching_connection
    }

    override fun onCreate() {
        super.onCreate()

        binding.circularProgressBar.visibility = View.GONE
        binding.watchDialogImg.setBackgroundResource(R.mipmap.ic_watch_dialog_succeed_bg)
        binding.tvState.text = "连接成功"
    }
}
