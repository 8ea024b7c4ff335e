/*
 * Holds one order line's goods id, quantity and SKU id, all stored as strings.
 */
package com.ixvera.xiangdeng.fitness.course

data class CreateOrdersGoods(
    var goods_id: String,
    var num: String,
    var sku_id: String
)
