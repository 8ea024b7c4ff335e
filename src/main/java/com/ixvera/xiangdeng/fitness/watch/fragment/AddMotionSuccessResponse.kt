/*
 * Watch SDK reply handler that ignores code, ratio and result map and calls fragment.next(1325) on
 * every reply.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import com.yucheng.ycbtsdk.response.BleDataResponse
import java.util.HashMap

class AddMotionSuccessResponse(private val fragment: HomeWatchFragment) : BleDataResponse {

    override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
        fragment.next(1325)
    }
}
