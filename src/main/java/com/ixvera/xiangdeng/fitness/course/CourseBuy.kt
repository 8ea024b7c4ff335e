/*
 * Holds an optional order id with a required time value and a float amount.
 */
package com.ixvera.xiangdeng.fitness.course

data class CourseBuy(
    var orderId: String? = null,
    var time:Long,
    var money: Float
)
