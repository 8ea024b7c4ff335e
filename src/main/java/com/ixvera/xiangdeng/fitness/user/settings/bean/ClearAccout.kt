package com.ixvera.xiangdeng.fitness.user.settings.bean

/**
 * 注销账号申请记录 (/biz/user-cancel/cancelInfo): status 1 is under review; reason is what the
 * user gave.
 */
data class ClearAccout(
    val status: Int? = null,
    val reason: String? = null
)
