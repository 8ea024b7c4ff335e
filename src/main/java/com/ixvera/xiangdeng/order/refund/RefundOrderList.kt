/*
 * Holds one row of the refund list, with every field defaulted so a partial response still builds;
 * the adapter shows type 1 as a refund and anything else as a return.
 */
package com.ixvera.xiangdeng.order.refund

data class RefundOrderList(
    val id:String?=null,
    var type :Int = 0,
    val status :Long = 0,
    val logisticsNumber:String?=null,
    val statusName :String?=null,
    val createTime :String?=null,
    val picture:String?=null,
    val goodsId :String?=null,
    val prodName :String?=null,
    val orderType :Int=0,
    val skuName :String?=null,
    val quantity :Long?=null,
    val price:Float?=null,
    val refundScores :Long?=null,
    val requireScores:Long?=null,
    val refundVoucher :Long?=null
)
