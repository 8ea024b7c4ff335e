package com.ixvera.xiangdeng.fitness.shopping.preorder

/**
 * 创建订单中参数商品数据 属性
 * @property goods_id String
 * @property num String
 * @property sku_id String
 * @constructor
 */
data class CreateOrdersGoods(
    var goods_id: String,
    var num: String,
    var sku_id: String,
)
