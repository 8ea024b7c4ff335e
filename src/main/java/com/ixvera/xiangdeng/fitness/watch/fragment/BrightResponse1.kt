/*
 * Watch SDK reply handler with an empty body, so replies are received and dropped.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import com.yucheng.ycbtsdk.response.BleDataResponse
import java.util.HashMap

class BrightResponse1 : BleDataResponse {

    override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
    }

}
