/*
 * Shows a centred popup with a circular progress ring while a connection is under way. A caller
 * uses startProgress to reset the ring and animate it toward 90% of its maximum, then
 * completeProgress to run it from wherever it is to the maximum; every method returns early once
 * the popup is dismissed.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogWatchingConnectionBinding
import com.lxj.xpopup.core.CenterPopupView

class WatchingConnectionDialog(context: Context) : CenterPopupView(context) {
    private val binding by lazy { DialogWatchingConnectionBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_watching_connection
    }

    fun startProgress() {
        if (isDismiss)
            return

        setProgress(0)
        // With a max of 100 this animates to 90, leaving the last tenth for completeProgress.
        binding.circularProgressBar.showAnimation((binding.circularProgressBar.max * 0.9).toInt(), 10_000)
    }

    fun setProgress(progress: Int) {
        if (isDismiss)
            return

        binding.circularProgressBar.progress = progress
    }

    fun completeProgress() {
        if (isDismiss)
            return

        binding.circularProgressBar.showAnimation(
            binding.circularProgressBar.progress, binding.circularProgressBar.max, 2000)

    }
}
