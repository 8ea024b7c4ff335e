/*
 * Watch SDK reply handler for the step-history deletion that logs at error level and calls
 * fragment.next(1282) regardless of the reply.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import com.blankj.utilcode.util.LogUtils
import com.yucheng.ycbtsdk.response.BleDataResponse
import java.util.HashMap

class AddStepRecordSuccessResponse(private val fragment: HomeWatchFragment) : BleDataResponse {

    override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
        LogUtils.e("步数删除成功")
        fragment.next(1282)
    }
}
