/*
 * Watch SDK reply handler for a history deletion; whatever the reply holds, it calls fragment.next
 * with the stored type.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import com.yucheng.ycbtsdk.response.BleDataResponse
import java.util.HashMap

class AddRecordSuccessResponse(private val fragment: HomeWatchFragment, private val type: Int) :
    BleDataResponse {

    override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
        fragment.next(type)
    }
}
