/*
 * Holds the parameters of a payment call as read-only nullable strings that all default to null.
 */
package com.ixvera.xiangdeng.fitness.gold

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
