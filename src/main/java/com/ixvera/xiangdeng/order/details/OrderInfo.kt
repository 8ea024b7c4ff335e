package com.ixvera.xiangdeng.order.details

/**
 * Every property is nullable and defaults to null, so OrderInfo() builds with no arguments and any
 * unset field stays null. Readers must null-check each one. express_price and address_edit are
 * Strings, not numbers or flags.
 */
data class OrderInfo(
    val aid: Long? = null,            // 订单id
    val member_id: Long? = null,      // 分店id
    val uid: Long? = null,            // 用户id
    val update_time: Long? = null,
    val sort: Long? = null,           // 排序
    val is_del: Long? = null,         // 状态
    val create_id: Long? = null,      // 商家id
    val order_sn: String? = null,     // 订单编号
    val address_id: String? = null,   // 收货地址id
    val receiver_mobile: String? = null,    // 收货人电话
    val receiver_address: String? = null,   // 收货人详细地址
    val receiver_name: String? = null,      // 收货人姓名
    val remark: String? = null,             // 订单备注
    val finish_time: Long? = null,    // 完成时间
    val express_price: String? = null,      // 配送费用
    val province: String? = null,     // 省
    val city: String? = null,         // 市
    val district: String? = null,     // 区
    val street: String? = null,       // 街道
    val sex: Int? = null,             // 性别
    val sexStr: String? = null,
    val label_name: String? = null,   // 标签名称
    val address_edit: String? = null  // 是否可修改地址
)
