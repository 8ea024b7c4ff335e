/*
 * Holds one shipment record for an order's goods as an immutable value: carrier, tracking number
 * and shipping details alongside ids and status fields.
 */
package com.ixvera.xiangdeng.order.details

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields; create_time is a Long while shipping_time and receive_time are Strings.
 */
data class OrderGoodsExpress(
    val aid: Long? = null,
    val member_id: Long? = null,
    val uid: Long? = null,
    val create_time: Long? = null,
    val update_time: Long? = null,
    val sort: Long? = null,
    val is_del: Long? = null,
    val status: Long? = null,
    val create_id: Long? = null,
    val express_name: String? = null,
    val shipping_type: String? = null,
    val express_company_id: String? = null,
    val express_company: String? = null,
    val express_no: String? = null,
    val memo: String? = null,
    val shipping_time: String? = null,
    val receive_time: String? = null,
    val express_status: String? = null,
    val admin_name: String? = null,
    val express_serial_number: String? = null,
    val user_id: Long? = null,
    val order_sn: String? = null
)
