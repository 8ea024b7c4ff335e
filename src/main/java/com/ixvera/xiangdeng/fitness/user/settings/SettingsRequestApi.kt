/*
 * Holds the relative paths for the settings and account endpoints. Callers turn them into full
 * request URLs through BaseRequestApi.getUrl, as SettingActivity does for the profile and
 * agreement requests.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import com.ixvera.xiangdeng.fitness.BaseRequestApi

/**
 * URL_AGREEMENT ends in a slash because SettingActivity appends a config key, such as
 * privacy_agreement, directly after it.
 */
object SettingsRequestApi : BaseRequestApi() {

    /**
     * 我的相关
     */

    //获取我的信息
    const val URL_GET_MINE_INFO = "/app-api/user/follow/getUserInfo"

    //设置支付密码 获取文本
    const val URL_GET_TEXT = ""

    //设置支付密码 修改支付密码
    const val URL_MODIFY_PWD_PAY = ""

    //设置支付密码 设置支付密码
    const val URL_SET_MODIFY_PWD_PAY = ""

    //忘记密码
    const val URL_FORGET_PWD = ""

    //修改密码
    const val URL_CHANGE_PASSWORD = ""

    //完善资料
    const val URL_IMPROVE_INFORMATION = "/app-api/biz/user/edit"

    //检查更新
    const val URL_CHECK_UPDATE = "/app-api/biz/app-version/detail"

    //获取通知
    const val URL_GET_NOTIFY = ""

    //修改通知
    const val URL_MODIFY_NOTIFY = ""

    //支持与反馈联系方式
    const val URL_SUPPORT_CONTACT = "/app-api/common/getDictDataByType"

    //支持与反馈联系方式详情
    const val URL_SUPPORT_CONTACT_DETAILS = ""

    //平台信息
    const val URL_PLATFORM_INFORMATION = "/app-api/platform/platform/detail"

    //黑名单
    const val URL_BLACK_USER_LIST = "/app-api/biz/user-block/page"

    //移除黑名单
    const val URL_BLACK_USER_REMOVE = "/app-api/biz/user-block/delete"

    //设置接口
    const val URL_SETTING_CONFIG = "/app-api/biz/user/openRecommend"

    //个人信息
    const val URL_USER_INFO = "/app-api/biz/user/getByToken"

    //关于我们
    const val URL_GET_PLATFORM_INFO = ""

    //注册协议 隐私政策等 富文本
    const val URL_AGREEMENT = "/app-api/common/configKey/"
    //青少年模式协议
    const val URL_AGREEMENT_REGISTER = "/app-api/common/configKey/teenagers"

    //获取验证码
    const val URL_CODE = "/app-api/get-phone-valid-code"

    //提交注销账号申请
    const val ADD_DELETE_ACCOUNT = "/app-api/biz/user-cancel/add"

    //修改密码检验手机号
    const val UPDATE_PWD_CHECK_MOBILE  = "/app-api/verification"
    //原密码
    const val UPDATE_PWD_BY_OLD_PWD  = "/app-api/update-password"
    //手机号
    const val UPDATE_PWD_BY_MOBILE  = "/app-api/reset-password"
    //换绑手机号
    const val CHECK_BIND_MOBILE  = "/app-api/mobile-change-bind"

    /**
     * These last three are plain val rather than const val, so they are read as properties at
     * runtime instead of being inlined at compile time.
     */
    val URL_WITHDRAW_SIGN = "/app-api/withdraw/withdraw/sign"
    val URL_COMFIRM_WITHDRAW_SIGN = "/app-api/withdraw/withdraw/confirmSign"
    //账户绑定
    val URLbinding_ACC_DATA = "/app-api/biz/user/bindAccount"

}
