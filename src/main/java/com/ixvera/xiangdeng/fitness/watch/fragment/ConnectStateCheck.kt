/*
 * Connection check run as a no-argument function that reports the watch link state through the
 * callback. On any other state it also disconnects and opens ConnectWatchActivity, after the
 * callback has run.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import com.ixvera.xiangdeng.fitness.watch.ConnectWatchActivity
import com.yucheng.ycbtsdk.YCBTClient

class ConnectStateCheck(private val callback: (Boolean) -> Unit, private val fragment: HomeWatchFragment) :
    () -> Unit {

    override fun invoke() {
        // 10：手表已连接且可读写
        if (YCBTClient.connectState() == 10) {
            callback(true)
        } else {
            callback(false)
            YCBTClient.disconnectBle()
            fragment.openActivity(ConnectWatchActivity::class.java)

        }
    }
}
