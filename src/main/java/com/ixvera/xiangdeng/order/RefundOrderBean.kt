/*
 * Carries one refund or after-sales order record: buyer, goods, payment, refund, shipping and
 * receiver details, all as plain mutable fields. Because the class is Serializable, a whole
 * instance can go through Java serialization.
 */
package com.ixvera.xiangdeng.order

import java.io.Serializable

/**
 * Numeric fields start at 0 and text fields at null, so a value that was never set reads as 0 or
 * null.
 */
class RefundOrderBean : Serializable {

    var id = 0
    var user_id = 0

    /**
     * 用户昵称
     */
    var user_nickname: String? = null

    /**
     * 商品sku
     */
    var sku_name: String? = null

    /**
     * 商品售价
     */
    var shop_price: String? = null

    /**
     * 商品购买数量
     */
    var num = 0

    /**
     * 订单号
     */
    var order_sn: String? = null

    /**
     * 商品id
     */
    var goods_id: String? = null

    /**
     * 商品名称
     */
    var goods_name: String? = null

    /**
     * 商品封面
     */
    var goods_thumb: String? = null

    /**
     * 退款类型
     */
    var refund_type = 0
    var status = 0

    /**
     * 支付单号
     */
    var server_no: String? = null

    /**
     * 支付状态
     */
    var pay_status = 0

    /**
     * 订单金额
     */
    var payable_money: String? = null

    var is_defective = 0

    /**
     * 是否删除
     */
    var is_delete = 0

    /**
     * 退款id
     */
    var refund_id: String? = null

    /**
     * 退款金额
     */
    var refund_money: String? = null

    /**
     * 退款状态
     */
    var refund_status = 0

    /**
     * 退款原因
     */
    var refund_reason: String? = null

    /**
     * 退款描述
     */
    var refund_content: String? = null

    /**
     * 退款图片
     */
    var refund_pictureStr: String? = null
    /**
     * This list and refund_pictureStr are separate fields, and nothing here keeps them in step.
     */
    var refund_picture: List<String>? = null

    /**
     * 商品价格
     */
    var goods_money: String? = null

    /**
     * 支付方式
     */
    var pay_type: String? = null
    var order_status = 0

    /**
     * goods_num sits beside num, and the class keeps both without linking them.
     */
    var goods_num = 0
    var express_no: String? = null

    var order_type = 0

    var order_type_title: String? = null

    /**
     * 冻结金额
     */
    var refund_freeze_money: String? = null

    /**
     * 总退款金额
     */
    var total_refund_money: String? = null

    /**
     * 物流公司id
     */
    var express_company_id = 0

    var head_img: String? = null

    var refund_reject: String? = null

    /**
     * mobile is a separate field from receiver_mobile below.
     */
    var mobile: String? = null

    /**
     *添加日期
     */
    var create_time: String? = null

    /**
     * 取消时间
     */
    var cancel_time: String? = null

    /**
     * 退款方式
     */
    var refund_pay_type: String? = null
    var refund_pay_type_title: String? = null

    /**
     * 退款日期
     */
    var refund_time: String? = null
    /**
     * receive_time and shipping_time are Int, while create_time, cancel_time and refund_time are
     * String.
     */
    var receive_time = 0
    var receiver_name: String? = null
    var receiver_mobile: String? = null
    var receiver_address: String? = null
    var receiver_remark: String? = null
    var sku_id: String? = null
    var shipping_time = 0

    /**
     * The *_title fields hold text next to the coded fields, and this class never derives one from
     * the other.
     */
    var refund_type_title: String? = null
    var status_title: String? = null
}
