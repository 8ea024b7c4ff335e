/*
 * Pairs a goods id with an amount, both required non-null strings.
 */
package com.ixvera.xiangdeng.fitness.course

data class CouponGoods(
    var goods_id: String,
    var money: String
)
