/*
 * Immutable holder for payment details where only payType is required; every other field is
 * nullable and defaults to null when omitted.
 */
package com.ixvera.xiangdeng.fitness.mine

data class PayInfo(
    val payType: Int,
    val payTypeName: String? = null,
    val payNo: String? = null,
    val appid: String? = null,
    val prePayOrderNo: String? = null,
    val partnerid: String? = null,
    val packageStr: String? = null,
    val noncestr: String? = null,
    val timestamp: String? = null,
    val sign: String? = null,
    val prePayUrl: String? = null,
    val payAmount: Float? = null,
)
