package com.ixvera.xiangdeng.fitness.shopping.preorder

/**
 * @Description 下单商品信息
 * @property prodId String?
 * @property image String?
 * @property prodName String?
 * @property skuId String?
 * @property type Int
 * @property skuName String?
 * @property quantity Long?
 * @property price Float?
 * @property requireScores Long?
 * @property cashCoupon Long?
 * @constructor
 */
data class OrderGoodsList(
    val prodId: String? = null,
    val image: String? = null,
    val prodName: String? = null,
    val skuId: String? = null,
    var type: Int = 0,
    val skuName: String? = null,
    val quantity: Long? = null,
    val price: Float? = null,
    val requireScores: Long? = null,
    val cashCoupon: Long? = null
    )
