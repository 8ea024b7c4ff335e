/*
 * Holds one goods line of an order as a single data class: server fields, nearly all nullable with
 * null defaults, sit beside mutable fields the app fills in locally while the user writes a review
 * (text or media type, chosen images or video, uploaded video address, star rating) and two status
 * flags.
 */
package com.ixvera.xiangdeng.order.details

import com.luck.picture.lib.entity.LocalMedia

/**
 * Five fields (ky_refund_num, refund_btn_href, nonrefundable, refund_id, stop_refund) are non-null
 * with no default, so every construction must supply them. The mutable review and flag fields sit
 * in the primary constructor, so they count in equals, hashCode and copy: two items with the same
 * server data but a different star or content compare unequal.
 */
data class OrderGoodsList(
    val express_no: String? = null,
    val aid: Long? = null,
    val member_id: Long? = null,
    val uid: Long? = null,
    val create_time: Long? = null,
    val update_time: Long? = null,
    val sort: Long? = null,
    val is_del: Long? = null,
    val status: Long? = null,
    val create_id: Long? = null,
    val order_sn: String? = null,
    val goods_id: Long? = null,
    val sku_id: Long? = null,
    val sku_name: String? = null,//规格名称
    val shop_price: String? = null,//单价
    val cost_price: String? = null,
    val num: Long? = null,
    val ky_refund_num: Int,
    val refund_btn_href: Int,
    val refund_btn: Int? = null,//refund_btn  1可退款 2 申请售后  3处理中，待客服介入  4退款拒绝
    val refund_btn_text: String? = null,
    val goods_money: String? = null,//商品总价
    val goods_thumb: String? = null,
    val order_status: Long? = null,
    val shipping_status: Long? = null,
    val remark: String? = null,
    val is_evaluate: Long? = null,
    val activity_id: Long? = null,
    val share_sign: String? = null,
    val sender_id: Long? = null,
    val is_pure_integral: Long? = null,
    val sales_integral: String? = null,
    val profit: String? = null,
    val goods_sn: String? = null,
    val goods_name: String? = null,
    val order_id: Long? = null,
    val refund_money: String? = null,
    val is_bargain: Long? = null,
    val activity_price: String? = null,
    val price: String? = null,
    val kd_num: String? = null,
    val discounts: String? = null,
    val share_award_money: String? = null,
    val bonus_points: Long? = null,
    val show_review: Long? = null,
    val is_half: Long? = null,
    val nonrefundable: Int,
    val refund_id: Long,
    val stop_refund: Int,
    val is_refund: Long? = null,

    var type: Int = 1,// 用于评论 默认文字
    var thumbList: MutableList<String>? = null, // 评论的图片
    var videoMedia: LocalMedia? = null,// 选中视频
    var video: String? = null,// 上传视频后的地址
    var content: String? = null,
    var star: Int = 0,
    var thumb: String? = null,
    var isWiatBoolean: Boolean = false,// 是否等待
    var isRefunded: Boolean = false// 是否退款
)
