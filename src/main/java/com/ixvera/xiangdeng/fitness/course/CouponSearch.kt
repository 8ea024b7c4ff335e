/*
 * Groups an overall amount with per-category and per-goods amount lists, all nullable.
 */
package com.ixvera.xiangdeng.fitness.course

data class CouponSearch(
    val moeny: String? = null,
    val category: List<Category>? = null,
    val goods: List<CouponSearchGood>? = null
)
