/*
 * Pairs a nullable numeric goods id with an amount kept as text.
 */
package com.ixvera.xiangdeng.fitness.course

data class CouponSearchGood(
    val goods_id: Long? = null,
    val money: String? = null
)
