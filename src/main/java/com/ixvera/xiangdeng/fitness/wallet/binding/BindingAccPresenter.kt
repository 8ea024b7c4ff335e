/*
 * Sends a WeChat open id to the wallet binding endpoint and reports the outcome through CallBack.
 * The request is built from the activity, gets wechatOpenId as its single parameter and is posted
 * asynchronously. Both the server's success flag and a network failure reduce to one boolean, so
 * the caller cannot tell a rejected bind from a failed request.
 */
package com.ixvera.xiangdeng.fitness.wallet.binding

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.wallet.WalletRequestApi

class BindingAccPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    fun bind(openId: String) {
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(WalletRequestApi.URLbinding_ACC_DATA))
        builder.addParam("wechatOpenId", openId)
        builder.build()
            .postBodyAsync(true, object : ICallback<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    // The server's isSucc flag is passed through unchanged.
                    mCallBack.bindComplete(response.isSucc)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // The error code and message are dropped, and the caller only learns that the
                    // bind did not complete.
                    mCallBack.bindComplete(false)
                }
            })
    }

    interface CallBack {
        fun bindComplete(isComplete: Boolean)
    }
}
