/*
 * Validates password input locally, showing a toast and returning at the first failed check, and
 * posts a request only when every check passes. submitPassword handles a change with a new
 * password and a confirmation, and on success stores the user info again and shows a toast.
 * submitForgetPassword also requires a mobile number and a code, requires passwords of at least 6
 * letters and digits that match, and sends type "2". Results go to the given CommonBack, but
 * submitPassword skips all response handling when that callback is null.
 */
package com.ixvera.xiangdeng.fitness.user.settings.presenter

import android.app.Activity

import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.user.settings.interfaces.CommonBack

class ModifyPasswordPresenter(val mActivity:Activity) {

    /**
     * The checks run in order: new password empty, confirmation empty, then mismatch. For example,
     * "abc" and "abd" pass the first two checks and stop at the third with a mismatch toast.
     */
    fun submitPassword(newPassword:String,subPassword:String,mView: CommonBack<BaseResponse>?) {
        if(StringUtils.isEmpty(newPassword)) {
            ToastUtils.show(mActivity,"请输入新密码")
            return

        }
        if(StringUtils.isEmpty(subPassword)) {
            ToastUtils.show(mActivity,"请输入确认密码")
            return

        }
        if(newPassword!=subPassword) {
            ToastUtils.show(mActivity,"两次密码输入不一致")
            return
        }
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(""))
            .addParam("password_code",newPassword)
            .addParam("password", subPassword).build().postAsync(object : ICallback<BaseResponse> {
                override fun onSuccess(data: BaseResponse) {
                    if(mView != null) {
                        if(data.isSucc(false)) {
                            mView.getSucc(data)
                            // After a successful change, the account's current user info is passed
                            // back to setUserInfo.
                            AccountManger.getInstance().setUserInfo(AccountManger.getInstance().userInfo)
                            ToastUtils.show(mActivity,"修改成功")
                        } else {
                            ToastUtils.show(mActivity,data.message)

                        }
                    }
                }
                // The code and the message go to the callback, and the toast shows the message, or
                // the numeric code when the message is null.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if(mView != null) {
                        mView.getError(errorCode.toString(), errorMsg ?: "")
                        ToastUtils.show(mActivity, errorMsg ?: errorCode.toString())
                    }
                }
            })

    }

    fun submitForgetPassword(mobile:String?, code:String?, newPassword:String, confirmNewPassword:String?, mView: CommonBack<BaseResponse>) {
        if(StringUtils.isEmpty(mobile)) {
            ToastUtils.show(mActivity,"请输入手机号")
            return
        }
        if(StringUtils.isEmpty(code)) {
            ToastUtils.show(mActivity,"请输入验证码")
            return
        }
        if(StringUtils.isEmpty(newPassword)) {
            ToastUtils.show(mActivity,"请输入密码")
            return
        }
        if(StringUtils.isEmpty(confirmNewPassword)) {
            ToastUtils.show(mActivity,"请输入密码")
            return
        }
        // Length is checked before content, so "a1b" stops here even though it contains only
        // letters and digits.
        if(newPassword.length<6) {
            ToastUtils.show(mActivity,"请输入数字和字母6~12位密码")
            return

        }
        if(!InputCheckUtil.isLetterDigit(newPassword)) {
            ToastUtils.show(mActivity,"请输入数字和字母6~12位密码")
            return
        }
        // The !! depends on the empty check above having already rejected a null confirmation.
        if(!InputCheckUtil.isLetterDigit(confirmNewPassword!!)) {
            ToastUtils.show(mActivity,"请输入数字和字母6~12位密码")
            return
        }
        // Both passwords have passed the content check, so a difference such as "abc123" against
        // "abc124" is the only reason left to stop.
        if(newPassword != confirmNewPassword) {
            ToastUtils.show(mActivity,"两次输入的密码不一致")
            return
        }
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("")).addParam("mobile", mobile)
            .addParam("code", code)
            .addParam("password", newPassword)
            .addParam("type", "2").build().postAsync(object : ICallback<BaseResponse> {
                override fun onSuccess(data: BaseResponse) {
                    if(data.isSucc(false)) {
                        mView.getSucc(data)
                    } else {
                        // An unsuccessful server response passes its own code and message to
                        // getError, so getError is reached both from here and from onFail below.
                        mView.getError(data.code, data.message!!)
                    }

                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // A null message is passed as an empty string. The Int code is passed as a
                    // decimal string, for example 404 becomes "404".
                    mView.getError(errorCode.toString(),errorMsg ?: "")
                }

            })
    }
}
