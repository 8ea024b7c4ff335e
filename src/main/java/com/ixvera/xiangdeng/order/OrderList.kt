/*
 * Holds one row of the order list: order and status codes, after-sale state, remaining pay time,
 * paid amount, logistics codes and the goods items.
 */
package com.ixvera.xiangdeng.order

/**
 * Every field has a default, so an instance can be built from incomplete data.
 */
data class OrderList(
        val id:String? = null,
        val refundId:String? = null,
        val status:Int = 0,
        val refundStatus:Int = 0,      //售后状态   0-待申请 1-申请中 2-处理中 3-已处理
        val statusName:String? = null,
        var remainTime:Long = 0,    //剩余支付时间
        val payAmount:String? = null,    //实付金额
        val type:Int = 0,
        val createTime:String? = null,
        val logisticsNumber:String? = null,    //物流订单号
        val logisticCode:String? = null,   //物流快递公司编码
        val orderItemList:List<OrderItemList>? = null,
        )
