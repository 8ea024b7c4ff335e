/*
 * Holds one order's fields: money amounts as nullable strings, codes such as status, refund_status
 * and send_type as Ints, and the goods list; Serializable lets a whole order go into an Intent or
 * Bundle.
 */
package com.ixvera.xiangdeng.order

import java.io.Serializable

/**
 * Only nullable fields have defaults, so every Int field must be passed when constructing.
 */
data class OrderData(
    val order_sn: String? = null,
    val cost_integral: Int,
    val send_type: Int,
    val status: Int,
    val refund_status: Int,
    val payable_money : String? =null,
    val real_money : String? =null,
    val order_type: Int ,
    val create_time: String? = null,
    val invoice_status: String? = null,
    val order_money: String? = null,
    val deduction_freeze_money: String? = null,
    val reduce_money: String? = null,
    val integral_reduce: Int,
    val pay_time:Int,
    val activity_type:Int,
    val sales_integral: Int,
    val is_remind:IsRemind? =null,
    val is_pure_integral:String? = null,
    val goods: List<Good>? = null,
    val cancel_time:String? = null,
    val refund_count: Int,
    val stop_refund: Int,
    val is_integral_reduce: Int

) : Serializable
