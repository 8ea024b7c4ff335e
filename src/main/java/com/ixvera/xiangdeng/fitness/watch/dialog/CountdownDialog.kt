/*
 * Shows a full-screen countdown that ticks once a second from `second` down to "GO", then reports
 * `sportType` to the listener and closes itself. The timer is created in onShow and cancelled in
 * onDismiss, so closing the popup early stops it before onFinish can report anything.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogCountdownBinding
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 倒计时
 */
class CountdownDialog(context: Context, private val second: Int, private val sportType: Int, private val onCountdownListener: CountdownListener) : FullScreenPopupView(context), View.OnClickListener {

    interface CountdownListener {
        fun timingEnded(sportType: Int)
    }

    private var countDownTimer: CountDownTimer? = null

    private val binding: DialogCountdownBinding by lazy {
        DialogCountdownBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_countdown
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener(this)
    }

    override fun onShow() {
        super.onShow()
        // Runs for one second more than `second` so the last tick can show "GO". Integer division
        // truncates the seconds left, so 3999 ms shows 3 and anything under 1000 ms shows "GO".
        countDownTimer = object : CountDownTimer(((second + 1) * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val l = millisUntilFinished / 1000
                if (l > 0)
                    binding.tvCountdown.text = l.toString()
                else
                    binding.tvCountdown.text = "GO"
            }

            override fun onFinish() {
                // The listener is called before dismiss, and dismiss then runs onDismiss, which
                // cancels a timer that has already finished.
                onCountdownListener.timingEnded(sportType)
                dismiss()
            }
        }.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling here is what keeps timingEnded from firing after the user closes the popup
        // early.
        countDownTimer?.cancel()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
            }
        }
        // Every click routed here closes the popup, whichever view it came from.
        dismiss()
    }
}
