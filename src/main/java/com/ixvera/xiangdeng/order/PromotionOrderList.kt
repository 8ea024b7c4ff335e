/*
 * Holds one promotion order record: buyer, order, payment, commission and the goods bought.
 */
package com.ixvera.xiangdeng.order

/**
 * Every field is nullable and defaults to null, so an instance can be built from partial data.
 */
data class PromotionOrderList(
    val user_id: String? = null,
    val create_time: String? = null,
    val user_nickname: String? = null,
    val head_img: String? = null,
    val order_sn: String? = null,
    val pay_time: String? = null,
    val status: String? = null,
    val real_money: String? = null,
    val remark: String? = null,
    val commission: String? = null,
    val sell_level: String? = null,
    val order_goods_list: List<Good>? = null,
)
