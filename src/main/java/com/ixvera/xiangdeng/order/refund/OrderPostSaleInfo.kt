/*
 * Carries the after-sale details of one ordered item together with its list of refund reasons.
 */
package com.ixvera.xiangdeng.order.refund

/**
 * Every property is nullable with a null default, so an instance can be built with no arguments
 * and any field may be absent.
 */
data class OrderPostSaleInfo(
    val order_sn: String? = null,
    val goods_id: Long? = null,
    val sku_id: Long? = null,
    val goods_name: String? = null,
    val goods_thumb: String? = null,
    val sku_name: String? = null,
    val shop_price: String? = null,
    val num: String? = null,
    val order_status: Long? = null,
    val refund_type: String? = null,
    val refund_money: String? = null,
    val refund_reason: List<RefundReason>? = null
)
