/*
 * Turns a pay-type code into its Chinese display label.
 */
package com.ixvera.xiangdeng.order

object Utils {
    fun getPayTypeStr(type: Int): String {
        when (type) {
            1 -> {
                return "微信支付"
            }
            2 -> {
                return "支付宝支付"
            }

            else -> {
                // Every other code falls back to the balance label.
                return "余额支付"
            }
        }
    }
}
