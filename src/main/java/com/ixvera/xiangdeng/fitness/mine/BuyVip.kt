/*
 * Holds a mutable order id, pay amount and remaining time, defaulting to null or zero.
 */
package com.ixvera.xiangdeng.fitness.mine

data class BuyVip(
    var orderId: String? = null,
    var payAmount: Float = 0f,
    var remainTime: Long = 0L
)
