/*
 * Immutable pre-order summary, in which a Kotlin caller must supply only express_price.
 */
package com.ixvera.xiangdeng.fitness.course

/**
 * Monetary totals like payable_money are Strings, while express_price is a Long, so any arithmetic
 * across them needs a parse first.
 */
data class PreOrder(
    val order_type: Long? = null,
    val goods: List<PreOrderGoodsDataGood?>? = null,
    val coupon_search: CouponSearch? = null,
    val express_price: Long,
    val ky_score: Long? = null,
    val goods_price: String? = null,
    val number: String? = null,
    val goods_purchase_money: String? = null,
    val payable_money: String? = null,
    val is_integral_reduce: Long? = null,
)
