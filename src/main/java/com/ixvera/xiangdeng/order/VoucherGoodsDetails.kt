/*
 * Holds one order's details as an immutable value: integer status and type codes, receiver contact
 * and address parts, money, points and coupon amounts, time values and its item list.
 */
package com.ixvera.xiangdeng.order

/**
 * Every property has a default, so an instance can be built with no arguments; integer codes and
 * remainTime default to 0, scoreBalance to an empty string, and the rest to null.
 */
data class VoucherGoodsDetails(
    val id: String? = null,
    val refundStatus: Int = 0,
    val type: Int = 0,
    val logisticsNumber: String? = null,
    val status: Int = 0,
    val autoReceiveTime: String? = null,
    val statusName: String? = null,
    val addressLabel: String? = null,
    val sex: Long? = null,
    val reciverName: String? = null,
    val reciverTelephone: String? = null,
    val areap: String? = null,
    val areac: String? = null,
    val areax: String? = null,
    val detailedAddress: String? = null,
    val totalMoney: Float? = null,
    val freight: String? = null,//邮费金额
    val scoreBalance: String? = "",// 剩余积分
    val reduceScores: String? = null,//        减少积分
    val freightAmount: String? = null,
    val couponBalance: Float? = null,//剩余电子券
    val reduceVoucher: String? = null,//    减少电子券
    val payAmount: Float?  = null,
    val payType: Int = 0,
    val payTime: String? = null,
    val createTime: String? = null,
    val remainTime: Long = 0,
    val orderItemList: List<OrderItemList>? = null,
)
