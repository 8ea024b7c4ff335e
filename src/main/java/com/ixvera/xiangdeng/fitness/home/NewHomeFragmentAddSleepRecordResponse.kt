/*
 * Ignores the BLE reply and calls the fragment's next with 1284, so the chain continues after any
 * response.
 */
package com.ixvera.xiangdeng.fitness.home

import com.yucheng.ycbtsdk.response.BleDataResponse

import java.util.HashMap

class NewHomeFragmentAddSleepRecordResponse(private val fragment: NewHomeFragment) : BleDataResponse {

    override fun onDataResponse(i: Int, v: Float, hashMap: HashMap<*, *>?) {
        fragment.next(1284)
    }
}
