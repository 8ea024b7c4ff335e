package com.ixvera.xiangdeng.order

/**
 * des : 优惠券列表使用信息：
 */
data class CouponList(
    val id: Long,
    val coupon_name: String?,
    val name: String,
    val money: String,
    val min_order_money: String,
    val end_time: String,
    val last_stock: Long,
    val content: String,
    val is_receive: Long, // 0未领取 1已领取
    val status: Int,//0现金 1限时 2打折
)
