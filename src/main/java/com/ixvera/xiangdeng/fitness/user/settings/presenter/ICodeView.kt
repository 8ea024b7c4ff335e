package com.ixvera.xiangdeng.fitness.user.settings.presenter

import com.ixvera.network.noHttp.bean.BaseResponse

/**
 * Must be implemented by an Activity, because CodePresenter casts its view to Activity.
 */
interface ICodeView {
    /**
     * 获取验证码的返回
     */
    fun getCodeResponse(response: String?, isSuccess: Boolean)

    /**
     * 短信验证码验证返回
     */
    fun checkCodeResponse(response: BaseResponse)
}
