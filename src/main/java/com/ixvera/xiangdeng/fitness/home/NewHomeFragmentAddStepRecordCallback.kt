/*
 * Handles a server reply for step data: on success it asks the device SDK to delete history of the
 * given type, whose response calls next(1282); a refusal or a failure calls next(1282) directly,
 * and a failure also toasts errorMsg.
 */
package com.ixvera.xiangdeng.fitness.home

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.yucheng.ycbtsdk.YCBTClient

class NewHomeFragmentAddStepRecordCallback(private val type: Int, private val fragment: NewHomeFragment) : ICallback<MyBaseResponse<*>> {
    override fun onSuccess(response: MyBaseResponse<*>) {
        if (response.isSucc) {
            YCBTClient.deleteHealthHistoryData(
                type,
                NewHomeFragmentAddStepRecordResponse(fragment)
            )
        } else fragment.next(1282)
    }

    override fun onFail(errorCode: Int, errorMsg: String?) {
        ToastUtils.show(fragment.mActivity, errorMsg)
        fragment.next(1282)
    }
}
