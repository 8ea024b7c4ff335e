/*
 * Immutable holder for payment parameters; every field is nullable and defaults to null, so any
 * subset can be given.
 */
package com.ixvera.xiangdeng.fitness.mine

data class WxPay(val appid: String? = null,
                 val partnerid: String? = null,
                 val prepayid: String? = null,
                 val packageStr: String? = null,
                 val packageValue: String? = null,
                 val timestamp: String? = null,
                 val noncestr: String? = null,
                 val sign: String? = null)
