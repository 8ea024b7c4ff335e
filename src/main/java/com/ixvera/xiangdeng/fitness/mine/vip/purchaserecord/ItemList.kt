/*
 * Holds one item of a membership purchase record, with prices kept as strings and every field
 * defaulting to null or 0.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.purchaserecord

data class ItemList(
    val originalPrice: String? = null,
    val orderId: String? = null,
    val goodsId: String? = null,
    val isBind: Int = 0,
    val discountPrice: String? = null,
    val memberName: String? = null,
    val id: String? = null,
    val goodsName: String? = null,
    val picture: String? = null,
    val skuId: String? = null,
    val mobile: String? = null,
    val url: String? = null
)
