/*
 * Handles a server reply: on success it asks the device SDK to delete history of delType, whose
 * response later calls next(type), and refreshes health home data; a refusal or a failure calls
 * next(type) at once, and a failure also toasts errorMsg.
 */
package com.ixvera.xiangdeng.fitness.home

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.yucheng.ycbtsdk.YCBTClient

class NewHomeFragmentAddRecordCallback(private val delType: Int, private val fragment: NewHomeFragment, private val type: Int) : ICallback<MyBaseResponse<*>> {
    override fun onSuccess(response: MyBaseResponse<*>) {
        if (response.isSucc) {
            YCBTClient.deleteHealthHistoryData(
                delType,
                NewHomeFragmentAddRecordResponse(fragment, type)
            )
            fragment.getHealthHome()
        } else fragment.next(type)
    }

    override fun onFail(errorCode: Int, errorMsg: String?) {
        ToastUtils.show(fragment.mActivity, errorMsg)
        fragment.next(type)
    }
}
