/*
 * Holds one VIP SKU with its spec, stock and price fields; isSelect has no default, so every
 * caller must supply it.
 */
package com.ixvera.xiangdeng.fitness.mine.vip

data class VipSkuList(
    var id: String? = null,
    var goodsId: String? = null,
    var isSelect: Boolean,
    var specSpecValue: String? = null,
    var specItems: List<String>? = null,
    var skuName: String? = null,
    var stock: Int = 0,
    var image: String? = null,
    var originalPrice: Long? = null,
    var price: String? = null,
    var requireScores: Long? = null,
    var cashCoupon: Long? = null
)
