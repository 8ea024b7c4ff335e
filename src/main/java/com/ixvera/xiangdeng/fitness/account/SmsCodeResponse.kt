/*
 * Wraps a single nullable code that is null unless it is set.
 */
package com.ixvera.xiangdeng.fitness.account

data class SmsCodeResponse(
    val code: String? = null
)
