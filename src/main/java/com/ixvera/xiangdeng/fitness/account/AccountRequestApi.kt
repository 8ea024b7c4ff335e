/*
 * Relative account endpoint paths. Callers pass them through BaseRequestApi.getUrl, which prefixes
 * URL_HOST, as ForgetPresenter does with URL_GET_CODE and URL_FORGET_PWD.
 */
package com.ixvera.xiangdeng.fitness.account

import com.ixvera.xiangdeng.fitness.BaseRequestApi

object AccountRequestApi : BaseRequestApi() {

    const val URL_AGREEMENT = "/app-api/common/configKey/"

    const val URL_REGISTER = "/app-api/register-user"

            //验证码登录
    const val URL_LOGIN_PHONE = "/app-api/login-by-phone"
    const val URL_ACCOUNT_PWD_LOGIN = "/app-api/login-by-password"
    const val URL_FORGET_PWD = "/app-api/reset-password"
    const val URL_GET_CODE = "/app-api/get-phone-valid-code"
    const val URL_BIND_PHONE = "/app-api/mobile-change-bind"
    const val URL_WX_LOGIN = "/app-api/login-by-social"
}
