/*
 * Holds the details of one refund or exchange order as a single immutable value, grouped into
 * product, refund account, return shipping, return description and final outcome fields.
 */
package com.ixvera.xiangdeng.order.refund

import java.util.ArrayList

/**
 * refundReason is the only parameter without a default, so every caller must pass it, even if only
 * as null. The Int codes orderType, payType, type and status default to 0, and all other fields
 * default to null. The generated equals and hashCode compare refundImageList by its contents.
 */
data class RefundOrderDetail(
    val id: String? = null,
    val refundReason: String?,
    val refundNo: String? = null,
    val userId: String? = null,
    val goodsId: String? = null,
    val prodName: String? = null,
    val skuId: String? = null,
    val orderType: Int = 0,
    val picture: String? = null,
    /**
     * 商品信息
     */
    val skuName: String? = null,
    val price: Float? = null,
    val quantity: String? = null,
    val createTime: String? = null,
    val orderId: String? = null,
    val orderItemId: String? = null,
    val refundMoney: Float? = null,
    val payType: Int = 0,
    /**
     * 退款账户
     */
    val refundVoucher: Long? = null,
    val refundScores: Long? = null,
    val requireScores: Long? = null,
    val type: Int = 0,
    val refundPayTypeTitle: String? = null,
    /**
     * 退货信息
     */
    val receiverAddress: String? = null,
    val receiverName: String? = null,
    val receiverMobile: String? = null,
    /**
     * 退货描述
     */
    val content: String? = null,
    val image: String? = null,
    /**
     * 最终信息
     */
    val status: Int = 0,
    val logisticsCompany: String? = null,//物流公司
    val logisticsNumber: String? = null,//物流单号
    val updateTime: String? = null,
    val phone: String? = null,
    val exchangeReason: String? = null,
    val exchangeImage: String? = null,
    val refundImageList: ArrayList<String>? = null,
    val rejectReason: String? = null,

    )
