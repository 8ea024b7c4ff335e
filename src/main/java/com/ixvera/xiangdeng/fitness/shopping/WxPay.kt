/*
 * Holds the fields of one payment request as nullable strings, all defaulting to null, so any
 * subset can be built.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class WxPay(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val packageStr: String? = null,
    val packageValue: String? = null,
    val timestamp: String? = null,
    val noncestr: String? = null,
    val sign: String? = null
)
