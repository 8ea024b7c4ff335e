/*
 * Only logs the reply at error level, joining code, value and map with no separators, e.g. 0, 1.0
 * and null log "onDataResponse: 01.0null".
 */
package com.ixvera.xiangdeng.fitness.home

import com.blankj.utilcode.util.LogUtils
import com.yucheng.ycbtsdk.response.BleDataResponse

import java.util.HashMap

class NewHomeFragmentSetUnitResponse : BleDataResponse {
    override fun onDataResponse(i: Int, v: Float, hashMap: HashMap<*, *>?) {
        LogUtils.e("onDataResponse: $i$v$hashMap")
    }
}
