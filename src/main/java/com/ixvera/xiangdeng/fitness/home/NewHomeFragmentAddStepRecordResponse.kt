/*
 * Logs that the step data was deleted whatever the reply holds, then calls next(1282), the same
 * code the step callback uses on failure.
 */
package com.ixvera.xiangdeng.fitness.home

import com.blankj.utilcode.util.LogUtils
import com.yucheng.ycbtsdk.response.BleDataResponse

import java.util.HashMap

class NewHomeFragmentAddStepRecordResponse(private val fragment: NewHomeFragment) : BleDataResponse {
    override fun onDataResponse(i: Int, v: Float, hashMap: HashMap<*, *>?) {
        LogUtils.e("步数删除成功")
        fragment.next(1282)
    }
}
