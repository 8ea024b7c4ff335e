package com.ixvera.xiangdeng.fitness.shopping

import com.ixvera.xiangdeng.fitness.shopping.dialog.SkuList

/**
 * isSelect has no default and must always be passed. skuId, skuName, basketCount, price and
 * isSelect can change after construction.
 */
data class ShoppingCartListBean(
    val id: String? = null,
    val prodId: String? = null,
    val image: String? = null,
    val prodName: String? = null,
    // sku id
    var skuId: String? = null,
    // sku name
    var skuName: String? = null,
    // 商品-数量
    var basketCount: Long = 0,
    // 商品-商品状态
    val status: Long = 0,
    // sku 商品价格
    var price: String = "0",
    // 所需积分
    val requireScores: Long = 0,
    // 金额兑换券抵扣金额
    val cashCoupon: Long = 0,
    // 商品属性 sku 选择
    val skuList: List<SkuList>? = null,
    // 当前商品是否选中
    var isSelect: Boolean,
)
