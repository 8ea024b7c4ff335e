/*
 * Holds one purchasable variant's identifiers, spec text, stock, image, price, score and coupon
 * fields, plus a mutable selection flag.
 */
package com.ixvera.xiangdeng.fitness.shopping.dialog

/**
 * Every field except isSelect has a default, so callers must always pass isSelect.
 */
data class SkuList(
    val id: String? = null,
    val goodsId: String? = null,
    val specSpecValue: String? = null,
    val specItems: ArrayList<String>? = null,
    val skuName: String? = null,
    val stock: Long = 0,
    val image: String? = null,
    val originalPrice: Long? = null,
    val price: Float?= null,
    val requireScores: Long? = null,
    val cashCoupon: Long? = null,
    var isSelect: Boolean
)
