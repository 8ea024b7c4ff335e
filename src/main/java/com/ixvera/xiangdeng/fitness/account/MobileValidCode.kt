/*
 * Groups phone, verification code and request number, all nullable and defaulting to null.
 */
package com.ixvera.xiangdeng.fitness.account

data class MobileValidCode(
    val phone: String? = null,
    val validCode: String? = null,
    val validCodeReqNo: String? = null
)
