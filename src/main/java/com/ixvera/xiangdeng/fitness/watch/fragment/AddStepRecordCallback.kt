/*
 * Handles the server's reply to a step-record upload. Success deletes the watch history of the
 * given type, and AddStepRecordSuccessResponse then calls next(1282). Rejection or failure calls
 * next(1282) at once, so every path reaches the same code.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.yucheng.ycbtsdk.YCBTClient

class AddStepRecordCallback(private val type: Int, private val fragment: HomeWatchFragment) :
    ICallback<MyBaseResponse<*>> {

    override fun onSuccess(response: MyBaseResponse<*>) {
        if (response.isSucc) {
            YCBTClient.deleteHealthHistoryData(type,
                AddStepRecordSuccessResponse(fragment))
        } else {
            fragment.next(1282)
        }
    }

    override fun onFail(code: Int, error: String?) {
        ToastUtils.show(fragment.mActivity, error)
        fragment.next(1282)
    }
}
