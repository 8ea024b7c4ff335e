/*
 * Handles the server's reply to a health-record upload so the fragment's chain goes on in every
 * case. On success it clears watch history of kind delType, reloads the health home at once
 * without waiting for the watch, and leaves AddRecordSuccessResponse to call next(type).
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.yucheng.ycbtsdk.YCBTClient

class AddRecordCallback(
    private val delType: Int,
    private val fragment: HomeWatchFragment,
    private val type: Int
) : ICallback<MyBaseResponse<*>> {

    override fun onSuccess(response: MyBaseResponse<*>) {
        if (response.isSucc) {
            YCBTClient.deleteHealthHistoryData(delType,
                AddRecordSuccessResponse(fragment, type)
            )
            fragment.getHealthHome()
        } else {
            // A rejected upload skips the deletion, so the watch keeps its history.
            fragment.next(type)
        }
    }

    override fun onFail(code: Int, error: String?) {
        ToastUtils.show(fragment.mActivity, error)
        fragment.next(type)
    }
}
