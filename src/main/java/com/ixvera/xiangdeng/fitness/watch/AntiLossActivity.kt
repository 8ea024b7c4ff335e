/*
 * Lets the user make a connected watch signal its location with one button. Each press sends the
 * find-device command through the YCBT client when it reports connected, and shows a toast
 * otherwise. Presses within two seconds of the last accepted one are dropped. A main-thread
 * EventBus handler closes the screen when a disconnect event arrives.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityAntiLossBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.response.BleDataResponse

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AntiLossActivity : BaseActivity<ActivityAntiLossBinding>() {
    /**
     * Minimum gap in milliseconds between accepted taps: with lastFind at 10000, a tap at 11500 is
     * ignored and a tap at 12000 goes through.
     */
    private val intervalTime = 2000
    private var lastFind: Long = 0

    override fun initViewsAndEvents() {
        initTitle("防丢")
        binding!!.tvLookup.setOnClickListener(this)
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.tv_lookup -> {
                if (System.currentTimeMillis() - lastFind < intervalTime) {
                    return
                }
                // This is stamped before the connection check, so a tap that only shows the toast
                // still blocks the next tap for two seconds.
                lastFind = System.currentTimeMillis()
                // 10: device connected
                if (YCBTClient.connectState() == 10) {
                    YCBTClient.appFindDevice(1, 5, 2, object : BleDataResponse {
                        // The callback is empty, so the outcome of the find command is never shown
                        // to the user.
                        override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {}
                    })
                } else {
                    showToast("请检查蓝牙连接是否正常")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}
