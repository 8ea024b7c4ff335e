/*
 * Holds one order item: product, SKU, quantity and price, plus mutable review fields (star rating
 * defaulting to 5, text, images, a picked video) and refund state.
 */
package com.ixvera.xiangdeng.order

import com.luck.picture.lib.entity.LocalMedia

/**
 * thumbList, type, refund_money and num have no defaults, so every construction must pass them.
 */
data class OrderItemList(
    val id: String?=null,
    val orderId: String?=null,
    val goodsId: String?=null,
    var star: Int=5,
    var refundStatus:Int=0,
    var videoMedia:LocalMedia?=null,
    val status: Long=0,
    val image: String?=null,
    val logisticsNumber: String?=null,
    val prodName: String?=null,
    var thumb:String?=null,
    var thumbList:List<String>?,
    var content:String?=null,
    val skuName: String?=null,
    val quantity: Long?=null,
    val price: String?=null,
    val requireScores: String?=null,
    val cashCoupon: String?=null,
    var type:Int,
    var anonymity:Int=1,
    var refund_money:String?,
    var num:String?,
    var refund_id:String?=null,
    var refundId: String? = null
)
