/*
 * Every field has a default, so it can be built with no arguments.
 */
package com.ixvera.xiangdeng.fitness.account

import com.ixvera.xiangdeng.fitness.base.bean.UserInfo

data class LoginResponse(
    val token: String? = null,
    val isLoginRegister: Int = 0,
    val userInfo: UserInfo? = null
)
