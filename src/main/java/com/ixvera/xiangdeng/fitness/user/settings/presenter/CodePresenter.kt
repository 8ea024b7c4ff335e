/*
 * Requests and checks SMS verification codes for a view that must also be an Activity, because the
 * constructor casts it to one. codeRequest posts the mobile number and a template code and passes
 * the returned string and the success flag to getCodeResponse. checkCode posts the mobile number
 * and the code and forwards the whole response to checkCodeResponse. Transport failures only show
 * a toast and never reach the view.
 */
package com.ixvera.xiangdeng.fitness.user.settings.presenter

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class CodePresenter(private val mView: ICodeView?) : ICodeImpl {
    private var mActivity: Activity?

    companion object {
        // Values for the type argument of codeRequest, which is sent as templateCode.
        const val TYPE_CHANGE_MOBILE = "MOBILE_REPLACE"
        const val TYPE_CHANGE_LOGIN_PWD = "MOBILE_PASSWORD_REPLACE"

        const val TYPE_CHANGE_PAY_PWD = "PAY_PASSWORD_REPLACE"
    }

    init {
        // If the view is not an Activity, this cast throws ClassCastException. A null view gives a
        // null activity, and the mActivity!! in both requests then throws.
        mActivity = mView as Activity?
    }

    override fun codeRequest(mobile: String?, type: String) {
        val map = HashMap<String, Any?>()
        map["mobile"] = mobile
        map["templateCode"] = type
        map["validCode"] = ""
        map["validCodeReqNo"] = ""
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/get-phone-valid-code"))
            .addParams(map).build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(response: MyBaseResponse<String>) {
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                    // The view is called for both successful and unsuccessful responses, and the
                    // isSuccess argument tells them apart.
                    mView?.getCodeResponse(response.data, response.isSucc)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    override fun checkCode(mobile: String?, code: String, type: String) {
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/verification"))
            .addParam("mobile", mobile)
            .addParam("validCode", code)
            .addParam("validCodeReqNo", type).build()
            .postBodyAsync(object : ICallback<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    mView?.checkCodeResponse(response)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }
}
