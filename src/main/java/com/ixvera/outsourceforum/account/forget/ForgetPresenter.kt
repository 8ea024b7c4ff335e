/*
 * Runs the forgot-password flow by sending a verification-code request and a password-reset
 * request as async POST bodies through ProRequest, with the Activity as context. Each outcome goes
 * back to the owning screen through CallBack, and toasts are shown on that same Activity. No state
 * is kept between the two calls. The caller must keep the code and request number and pass them to
 * forgetPwd itself.
 */
package com.ixvera.outsourceforum.account.forget

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.account.AccountRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class ForgetPresenter(
    var mActivity: Activity,
    var mCallBack: CallBack
) {
    /**
     * 获取短信验证码
     */
    fun getSmsCode(phone: String) {
        // getUrl prefixes URL_HOST because URL_GET_CODE is a relative path.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_GET_CODE))
                .addParam("mobile", phone)
                .addParam("templateCode", "")
                .addParam("validCode", "")
                .addParam("validCodeReqNo", "")
                .build().postBodyAsync(true, object : ICallback<MyBaseResponse<String>> {
                    override fun onSuccess(result: MyBaseResponse<String>) {
                        // The callback fires before any toast and gets result.data even when
                        // isSucc() is false, so the receiver must check the flag before using the
                        // code.
                        mCallBack.getSmsCode(result.data, result.isSucc())
                        if (!result.isSucc()) {
                            ToastUtils.show(mActivity, result.message)
                        }
                    }

                    // A transport-level failure has no response body, so null and false are
                    // reported after the error toast.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.getSmsCode(null, false)
                    }
                })
    }

    /**
     * 忘记密码
     */
    fun forgetPwd(phone: String, code: String, password: String, validCodeReqNo: String) {
        // One password value fills both password and confirmPassword, so any confirmation match
        // must be checked by the caller before this call.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_FORGET_PWD))
                .addParam("mobile", phone)
                .addParam("password", password)
                .addParam("confirmPassword", password)
                .addParam("validCode", code)
                .addParam("validCodeReqNo", validCodeReqNo)
                .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(result: MyBaseResponse<Any>) {
                        // The server message is toasted whether or not the reset succeeded.
                        ToastUtils.show(mActivity, result.message)
                        mCallBack.forgetPwdComplete(result.isSucc())
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.forgetPwdComplete(false)
                    }
                })
    }


    /**
     * Implemented by the screen. Each request ends in exactly one call to its matching method, on
     * success or failure.
     */
    interface CallBack {
        fun getSmsCode(code: String?, isComplete: Boolean)

        fun forgetPwdComplete(isComplete: Boolean)
    }


}
