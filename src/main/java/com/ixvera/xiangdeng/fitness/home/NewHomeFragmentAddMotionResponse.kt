/*
 * Ignores the values in the BLE reply and calls the fragment's next with 1325 after any response.
 */
package com.ixvera.xiangdeng.fitness.home

import com.yucheng.ycbtsdk.response.BleDataResponse

import java.util.HashMap

class NewHomeFragmentAddMotionResponse(private val fragment: NewHomeFragment) : BleDataResponse {
    override fun onDataResponse(i: Int, v: Float, hashMap: HashMap<*, *>?) {
        fragment.next(1325)
    }
}
