/*
 * Watch SDK reply handler that only logs code, ratio and result map, joined with no separators, at
 * error level.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import com.blankj.utilcode.util.LogUtils
import com.yucheng.ycbtsdk.response.BleDataResponse
import java.util.HashMap

class UnitResponse : BleDataResponse {

    override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
        LogUtils.e("onDataResponse: $code$ratio$resultMap")
    }
}
