/*
 * Sends the two phone-binding requests and turns their replies into CallBack calls. getSmsCode
 * posts the mobile and hands the returned request number and success flag to the callback. bind
 * posts the phone, code, request number, open id and password, and on success passes the returned
 * user with its token attached. Failures show a toast and report null so the activity stops there.
 */
package com.ixvera.xiangdeng.fitness.account.bindphone

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.account.LoginResponse
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class BindPhonePresenter(var mActivity: Activity, var mCallBack: CallBack) {

    fun getSmsCode(phone: String) {
        // The other code fields are sent empty because this request starts a new code.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/get-phone-valid-code"))
            .addParam("mobile", phone)
            .addParam("templateCode", "")
            .addParam("validCode", "")
            .addParam("validCodeReqNo", "")
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(response: MyBaseResponse<String>) {
                    // response.data is the request number the activity keeps; isSucc decides
                    // whether its countdown starts.
                    mCallBack.getSmsCode(response.data, response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // A transport failure reports null and false, clearing the activity's stored
                    // request number.
                    mCallBack.getSmsCode(null, false)
                }

            })
    }

    /**
     * 绑定手机号
     */
    fun bind(openId: String?, mobile: String, code: String, validCodeReqNo: String, password: String) {
        // source and socialBindMobile are fixed, so this call only binds with the given open id.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/mobile-change-bind"))
            .addParam("phone", mobile)
            .addParam("validCode", code)
            .addParam("validCodeReqNo", validCodeReqNo)
            .addParam("socialBindMobile", "true")
            .addParam("openId", openId)
            .addParam("source", "wechat-open")
            .addParam("password", password)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<LoginResponse>> {
                override fun onSuccess(response: MyBaseResponse<LoginResponse>) {
                    if (response.isSucc) {
                        // The token arrives beside userInfo, so it is copied into user_token for
                        // the caller to store with the user.
                        response.data?.userInfo?.user_token = response.data?.token
                        mCallBack.loginComplete(response.data?.userInfo)
                    } else {
                        ToastUtils.showCustom(mActivity, response.message!!)
                        // Null tells the activity the bind failed.
                        mCallBack.loginComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    errorMsg?.let { ToastUtils.showCustom(mActivity, it) }
                    mCallBack.loginComplete(null)
                }

            })
    }

    /**
     * Implemented by the screen; both methods are called from the network callbacks above.
     */
    interface CallBack {
        fun getSmsCode(code: String?, isComplete: Boolean)
        fun loginComplete(data: UserInfo?)
    }
}
