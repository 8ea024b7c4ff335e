/*
 * Fetches the platform detail with one asynchronous GET and hands the result to a CallBack. Both
 * callback paths call loadDataComplete: success passes response.data even when the server flags
 * failure, and a request failure passes null. Either failure also shows a toast.
 */
package com.ixvera.xiangdeng.fitness.mine.chat

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class ChatPresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {
    /**
     * 平台信息
     */
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(
                 BaseRequestApi.getUrl(
                     "/app-api/platform/platform/detail"
                 ))
            .build().getAsync(true,object : ICallback<MyBaseResponse<Chat>> {
                override fun onSuccess(response: MyBaseResponse<Chat>) {
                    mCallBack.loadDataComplete(response.data)
                    // A response marked unsuccessful still delivers its data first, then shows the
                    // server message.
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }


    interface CallBack {
        /**
         * 平台信息
         */
        fun loadDataComplete(data: Chat?)
    }
}
