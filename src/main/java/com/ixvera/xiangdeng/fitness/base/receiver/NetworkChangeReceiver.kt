/*
 * On each broadcast, reads the active network's capabilities and maps them to a type code and
 * label. These go to the single callback set by setCallBackNetWork; until one is set, broadcasts
 * do nothing.
 */
package com.ixvera.xiangdeng.fitness.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Listens for connectivity changes and reports the state: type 0 with "无网络" when there is no
 * network, 1 "WIFI", 2 "移动网络", 3 "其他网络".
 */
class NetworkChangeReceiver : BroadcastReceiver() {
    private var callBack: ((Int, String) -> Unit)? = null

    fun setCallBackNetWork(callBack: (type: Int, str: String) -> Unit) {
        this.callBack = callBack
    }

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // Wi-Fi is tested before cellular, so a network reporting both transports comes out as
        // type 1.
        when {
            capabilities == null -> callBack?.invoke(0, "无网络")
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> callBack?.invoke(1, "WIFI")
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> callBack?.invoke(2, "移动网络")
            else -> callBack?.invoke(3, "其他网络")
        }
    }
}
