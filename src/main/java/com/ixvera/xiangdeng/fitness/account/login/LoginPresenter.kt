/*
 * Sends the login screen's network requests through ProRequest and reports each result to the
 * hosting screen through the CallBack interface. Each public method builds a request against a
 * BaseRequestApi URL and sends it asynchronously. Its success and failure handlers then call one
 * matching CallBack method, passing null (or false) when the request did not succeed, and show a
 * toast for server or transport errors. The phone and password logins copy the token into the
 * returned UserInfo before handing it on. No state is kept between calls beyond the activity and
 * callback given at construction.
 */
package com.ixvera.xiangdeng.fitness.account.login

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.account.LoginResponse
import com.ixvera.xiangdeng.fitness.account.WeiXinLogin
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

/**
 * mActivity is both the ProRequest context and the toast context for every handler.
 */
class LoginPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    /**
     * Posts the mobile number with templateCode, validCode and validCodeReqNo sent as empty
     * strings, and returns whatever string the server puts in data.
     */
    fun getSmsCode(phone: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/get-phone-valid-code"))
            .addParam("mobile", phone)
            .addParam("templateCode", "")
            .addParam("validCode", "")
            .addParam("validCodeReqNo", "")
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(response: MyBaseResponse<String>) {
                    // The callback receives data and the flag before any toast and even when
                    // isSucc is false, so the receiver must check isComplete rather than the code.
                    mCallBack.getSmsCode(response.data, response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.getSmsCode(null, false)
                }

            })
    }

    /**
     * Builds a nested body, e.g. {"mobileValidCode": {"phone": "…", "validCode": "…",
     * "validCodeReqNo": "…"}, "device": "APP", "invitationCode": ""}.
     */
    fun phoneLogin(phone: String, code: String, validCodeReqNo: String) {
        val map1: MutableMap<String, String> = HashMap()
        map1["phone"] = phone
        map1["validCode"] = code
        map1["validCodeReqNo"] = validCodeReqNo
        val map3: MutableMap<String, Any> = HashMap()
        map3["mobileValidCode"] = map1
        map3["device"] = "APP"
        map3["invitationCode"]=""
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/login-by-phone"))
            .addParams(map3)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<LoginResponse>> {
                override fun onSuccess(response: MyBaseResponse<LoginResponse>) {
                    if (response.isSucc) {
                        // The token comes in beside userInfo, so it is copied in here; if data or
                        // userInfo is null nothing is set and loginComplete receives null despite
                        // isSucc.
                        response.data?.userInfo?.user_token = response.data?.token
                        // Overwrites isLoginRegister only when the response has isLoginRegister;
                        // otherwise userInfo keeps its parsed value.
                        response.data?.isLoginRegister?.apply {
                            response.data?.userInfo?.isLoginRegister = this
                        }
                        // A successful response without userInfo reaches the callback as null, the
                        // same value the failure paths send.
                        mCallBack.loginComplete(response.data?.userInfo)
                    } else {
                        ToastUtils.show(mActivity, response.message)
                        mCallBack.loginComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loginComplete(null)
                }

            })
    }


    /**
     * Sends flat fields (accountNo, password, device) and handles the response the same way as
     * phoneLogin, including the token copy.
     */
    fun accountLogin(phone: String, pwd: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/login-by-password"))
            .addParam("password", pwd)
            .addParam("accountNo", phone)
            .addParam("device", "APP")
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<LoginResponse>> {
                override fun onSuccess(response: MyBaseResponse<LoginResponse>) {
                    if (response.isSucc) {
                        response.data?.userInfo?.user_token = response.data?.token
                        response.data?.isLoginRegister?.apply {
                            response.data?.userInfo?.isLoginRegister = this
                        }
                        mCallBack.loginComplete(response.data?.userInfo)
                    } else {
                        ToastUtils.show(mActivity, response.message)
                        mCallBack.loginComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loginComplete(null)
                }
            })
    }

    /**
     * Every method receives null (or false) on failure. loginWeiXinComplete gets the raw
     * WeiXinLogin, not a UserInfo.
     */
    interface CallBack {
        fun getSmsCode(code: String?, isComplete: Boolean)
        fun loginComplete(userInfo: UserInfo?)
        fun loginWeiXinComplete(userInfo: WeiXinLogin?)
        fun loadText(title: String, textBean: String?)
    }

    /**
     * Fetches the value stored under the key aid, which is placed in the URL path, with a GET.
     * title is only echoed back to loadText so the caller can tell concurrent replies apart.
     */
    fun getText(title: String,aid: String,) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/${aid}"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<String>> {
                override  fun onSuccess(response: MyBaseResponse<String>) {
                    // As in getSmsCode, loadText runs with data before the toast even when isSucc
                    // is false.
                    mCallBack.loadText(title,response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadText(title,null)
                }

            })
    }

    /**
     * 微信登录
     */
    fun wxLogin(openId: String) {
        // Body is {"socialInfoLogin": {"openid": openId, "source": "wechat-open"}}.
        val map1: MutableMap<String, String> = HashMap()
        map1["openid"] = openId
        map1["source"] = "wechat-open"
        val map3: MutableMap<String, Any> = HashMap()
        map3["socialInfoLogin"] = map1
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/login-by-social"))
            .addParams(map3)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<WeiXinLogin>> {
                override fun onSuccess(response: MyBaseResponse<WeiXinLogin>) {
                    if (response.isSucc) {
                        mCallBack.loginWeiXinComplete(response.data)
                    } else {
                        ToastUtils.showCustom(mActivity, response.message!!)
                        mCallBack.loginWeiXinComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // showCustom is given a non-null message here, so a null errorMsg skips the
                    // toast but still reports failure.
                    errorMsg?.let { ToastUtils.showCustom(mActivity, it) }
                    mCallBack.loginWeiXinComplete(null)
                }
            })
    }
}
