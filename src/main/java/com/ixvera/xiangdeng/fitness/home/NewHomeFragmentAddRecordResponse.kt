/*
 * Ends a history delete by calling the fragment's next with the type it was built with, ignoring
 * the reply values.
 */
package com.ixvera.xiangdeng.fitness.home

import com.yucheng.ycbtsdk.response.BleDataResponse

import java.util.HashMap

class NewHomeFragmentAddRecordResponse(private val fragment: NewHomeFragment, private val type: Int) : BleDataResponse {
    override fun onDataResponse(i: Int, v: Float, hashMap: HashMap<*, *>?) {
        fragment.next(type)
    }

}
