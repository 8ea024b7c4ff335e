/*
 * Centered popup that reuses the connection-progress layout to show a failed connection. onCreate
 * hides the progress bar, sets the failure background image and sets the status text.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.view.View

import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogWatchingConnectionBinding
import com.lxj.xpopup.core.CenterPopupView

class WatchFailStatusDialog(
    context: Context
) : CenterPopupView(context) {
    private val binding: DialogWatchingConnectionBinding by lazy {
        DialogWatchingConnectionBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_watching_connection
    }

    override fun onCreate() {
        super.onCreate();
        // GONE rather than INVISIBLE, so the bar also gives up its space in the layout.
        binding.circularProgressBar.visibility = View.GONE
        binding.watchDialogImg.setBackgroundResource(R.mipmap.ic_watch_dialog_fail_bg)
        binding.tvState.text = "连接失败"
    }
}
