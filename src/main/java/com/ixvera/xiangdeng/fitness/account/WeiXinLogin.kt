/*
 * Plain data holder for a login result carrying a token, user info and binding details; every
 * field is nullable and defaults to null.
 */
package com.ixvera.xiangdeng.fitness.account

import com.ixvera.xiangdeng.fitness.base.bean.UserInfo

data class WeiXinLogin(
    val token: String? = null,
    val userInfo: UserInfo? = null,
    val bindMobile: Boolean? = null,
    val openId: String? = null,
    val source: String? = null,
    val invitationCode: String? = null,
    val isLoginRegister: Long? = null,
)
