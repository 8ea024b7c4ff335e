/*
 * Holds payment request fields as nullable strings, all defaulting to null; timestamp is kept as a
 * string, not a number.
 */
package com.ixvera.xiangdeng.fitness.wallet

data class WxPay(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val packageValue: String? = null,
    val packageStr: String? = null,
    val timestamp: String? = null,
    val noncestr: String? = null,
    val sign: String? = null
)
