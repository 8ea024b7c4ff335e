/*
 * Immutable goods record whose fields all default, so any subset of them can be supplied.
 */
package com.ixvera.xiangdeng.fitness.home

/**
 * Only price is numeric; the other amounts stay strings.
 */
data class SearchGoods(
    val id: String? = null,
    val type: Int = 0,
    val goodsName: String? = null,
    val picture: String? = null,
    val originalPrice: String? = null,
    val price: Float? = null,
    val requireScores: String? = null,
    val cashCoupon: String? = null,
    val saleAmount: String? = null
)
