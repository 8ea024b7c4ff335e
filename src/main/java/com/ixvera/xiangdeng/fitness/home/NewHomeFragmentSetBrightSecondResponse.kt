/*
 * BLE response that discards the reply; it only fills the required callback parameter.
 */
package com.ixvera.xiangdeng.fitness.home

import com.yucheng.ycbtsdk.response.BleDataResponse

import java.util.HashMap

class NewHomeFragmentSetBrightSecondResponse : BleDataResponse {
    override fun onDataResponse(i: Int, v: Float, hashMap: HashMap<*, *>?) {

    }
}
