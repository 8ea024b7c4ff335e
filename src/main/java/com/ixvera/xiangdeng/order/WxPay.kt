/*
 * Carries seven nullable string payment parameters, including a signature, as one immutable value.
 */
package com.ixvera.xiangdeng.order

data class WxPay(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val packageStr: String? = null,
    val timestamp: String? = null,
    val noncestr: String? = null,
    val sign: String? = null,
)
