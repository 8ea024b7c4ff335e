package com.ixvera.xiangdeng.order.refund

/**
 * Only refundType has no default, so every construction must pass it; other fields default to
 * null, or 0 for quantity and orderType.
 */
data class PreAfterSaleDetails(
    //产品id
    val productId: String? = null,
    //订单id
    val orderId: String? = null,
    //产品图片
    val image:String? = null,
    //订单项id
    val orderItemId: String? = null,
    //产品名称
    val prodName: String? = null,
    //规格
    val skuName: String? = null,
    //数量
    val quantity: Long = 0,
    //支付方式
    val orderType: Int = 0,
    //积分甄选卡
    val refundScores: Long? = null,
    //实付款金额
    val price: Float? = null,
    //总积分
    val requireScores: Long? = null,
    //可退购物卡
    val cashCoupon: Long? = null,
    //退款金额
    val refundMoney: Float? = null,
    //退款类型
    val refundType:Int,
)
