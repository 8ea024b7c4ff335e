/*
 * Sends the comment detail screen's two requests, each keyed by the comment id, and reports
 * results through CallBack. A detail request yields loadComplete with the parsed data, or null on
 * failure. A like request yields submitLikeComplete with the server's success flag, or false on
 * failure, and a toast shows the message whenever it is not a success.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

import android.app.Activity
import com.ixvera.lib.tiktok.util.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class CommentDetailsPresenter(
    private val mActivity: Activity,
    var mCallBack: CommentDetailsPresenter.CallBack,
) {

    fun loadData(aid: String?) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/order/order/comment/detail"))
            .addParam("id", aid).build().getAsync(true,
                object : ICallback<MyBaseResponse<CommentDetails>> {
                    override fun onSuccess(response: MyBaseResponse<CommentDetails>) {
                        mCallBack.loadComplete(response.data)
                    }

                    // The error code and message are dropped; the screen only learns that no data
                    // came.
                    override fun onFail(errorCode: Int, errorMsg: String) {
                        mCallBack.loadComplete(null)
                    }
                })
    }

    fun submitLike(aid: String) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/order/order/comment/like"))
            .addParam("id", aid).build().postBodyAsync(true,
                object : ICallback<MyBaseResponse<Any?>> {
                    override fun onSuccess(response: MyBaseResponse<Any?>) {
                        // A response that arrives but reports failure counts as false, just like a
                        // network failure.
                        mCallBack.submitLikeComplete(response.isSucc)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        mCallBack.submitLikeComplete(false)
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

    /**
     * Implemented by the screen; both methods are called from the request callbacks.
     */
    interface CallBack {
        fun loadComplete(datas: CommentDetails?)
        fun submitLikeComplete(datas: Boolean)
    }

}
