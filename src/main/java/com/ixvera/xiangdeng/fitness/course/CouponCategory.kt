/*
 * Pairs a category id with an amount, both required non-null strings.
 */
package com.ixvera.xiangdeng.fitness.course

data class CouponCategory(
    var cid: String,
    var money: String
)
