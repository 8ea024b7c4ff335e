/*
 * Wraps the three network requests of a registration screen: sending an SMS code, registering the
 * user and loading a text stored under a config key. Each method builds a request through
 * ProRequest with the held activity and reports the result to CallBack, once on success and once
 * on failure. When a failed request or an unsuccessful response carries a message, it is shown as
 * a toast after the callback has run.
 */
package com.ixvera.xiangdeng.fitness.account.register

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.account.LoginResponse
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

/**
 * Both fields are mutable, so the activity used for requests and toasts, and the callback target,
 * can be swapped between calls.
 */
class RegisterPresenter(
    var mActivity: Activity,
    var mCallBack: CallBack,
) {
    /**
     * Posts only the mobile number; the template, code and request-number parameters are sent as
     * empty strings.
     */
    fun getSmsCode(phone: String) {
        val url = BaseRequestApi.getUrl("/app-api/get-phone-valid-code")
        ProRequest.get(mActivity)
            .setUrl(url)
            .addParam("mobile", phone)
            .addParam("templateCode", "")
            .addParam("validCode", "")
            .addParam("validCodeReqNo", "")
            .build().postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<String>> {
                    // The callback gets the data and the success flag even when the response is
                    // unsuccessful, so the receiver must check isComplete.
                    override fun onSuccess(response: MyBaseResponse<String>) {
                        mCallBack.getSmsCode(response.data, response.isSucc)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    // A transport failure is reported as (null, false), the same shape as an
                    // unsuccessful response with no data.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.getSmsCode(null, false)
                    }
                }
            )
    }

    /**
     * The single password is sent as both password and confirmPassword, with type fixed at "1";
     * validCodeReqNo may be null.
     */
    fun register(
        mobile: String,
        code: String,
        password: String,
        inviteCode: String,
        validCodeReqNo: String?
    ) {
        val url = BaseRequestApi.getUrl("/app-api/register-user")
        ProRequest.get(mActivity)
            .setUrl(url)
            .addParam("mobile", mobile)
            .addParam("validCode", code)
            .addParam("validCodeReqNo", validCodeReqNo)
            .addParam("invitationCode", inviteCode)
            .addParam("password", password)
            .addParam("confirmPassword", password)
            .addParam("type", "1")
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<LoginResponse>> {
                override fun onSuccess(response: MyBaseResponse<LoginResponse>) {
                    // Copies the session token into the user info before handing it on; if data or
                    // userInfo is null the safe calls skip the copy.
                    response.data?.userInfo?.user_token = response.data?.token
                    // Runs whether or not isSucc is true, passing whatever user info the response
                    // carried.
                    mCallBack.registerComplete(response.data?.userInfo)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                // A null user info is the only failure signal this callback gives.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.registerComplete(null)
                }
            })
    }

    /**
     * One callback method per request method, each called on both the success and the failure
     * path.
     */
    interface CallBack {
        fun getSmsCode(code: String?, isComplete: Boolean)
        fun registerComplete(userInfo: UserInfo?)
        fun loadText(title: String, textBean: String?)
    }

    /**
     * The key is placed in the URL path and sent as a GET; title is not sent and is only passed
     * back so the caller knows which text arrived.
     */
    fun getText(title: String, category_id: String) {
        val url = BaseRequestApi.getUrl("/app-api/common/configKey/$category_id")
        ProRequest.get(mActivity)
            .setUrl(url)
            .build().getAsync(
                true,
                object : ICallback<MyBaseResponse<String>> {
                    override fun onSuccess(response: MyBaseResponse<String>) {
                        mCallBack.loadText(title, response.data)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        // The title is still passed with a null text so the caller can match the
                        // failure to its request.
                        mCallBack.loadText(title, null)
                    }
                }
            )
    }
}
