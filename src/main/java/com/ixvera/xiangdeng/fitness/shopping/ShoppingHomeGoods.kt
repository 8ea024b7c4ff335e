/*
 * Holds one goods item for the shop home list as parsed from the server; every field is nullable
 * or defaults to zero.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class ShoppingHomeGoods (
    val id: String? = null,
    val type: Int = 0,
    val goodsName: String? = null,
    val picture: String? = null,
    val originalPrice: Float? = null,
    val price: Float? = null,
    val requireScores: Long? = null,
    val cashCoupon: Long? = null,
    val saleAmount: Long? = null
)
