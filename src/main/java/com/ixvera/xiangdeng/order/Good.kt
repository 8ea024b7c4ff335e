/*
 * Holds one goods line of an order as a Serializable data class, with prices and money amounts
 * kept as strings and refund details alongside.
 */
package com.ixvera.xiangdeng.order

import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

/**
 * Fields declared with var can be changed after construction, unlike val ones; star defaults to 5
 * and content to an empty string.
 */
data class Good(
    val order_sn: String? = null,
    val order_status: Int,
    val goods_id: Int,
    val sku_id: Int,
    val goods_name: String? = null,
    val sku_name: String? = null,
    val goods_thumb: String? = null,
    val shop_price: String? = null,
    val cost_price: String? = null,
    val num: Int,
    val goods_money: String? = null,
    val reduce_money: String? = null,
    val refund_money: String? = null,
    val is_pure_integral: String? = null,
    val refund_info: RefundInfoBean? = null,
    val refund_id: Int,
    val is_refund: Int,
    var thumbList: MutableList<String>?,
    var thumb: String,
    var type: Int,
    var star: Int = 5,
    var videoMedia: LocalMedia? = null,
    var video: String,
    val express_no: String? = null,
    var content: String?="",
    val stop_refund: Int,
    var isWiatBoolean: Boolean,
    var isRefunded: Boolean
) : Serializable
