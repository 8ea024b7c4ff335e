package com.ixvera.xiangdeng.order

/**
 * 收藏的列表
 * */
data class CollectionList(
    val aid: Long? = null,
    val id: Long? = null,
    val create_time: String? = null,
    val update_time: Long? = null,
    val status: Long? = null,
    val user_nickname: String? = null,
    val type: Long? = null,
    val goods_name: String? = null,
    val name: String? = null,
    val goods_market_price: String? = null,
    val goods_sales_sum: Long? = null,
    val goods_id: Long? = null,
    val goods_thumb: String? = null,
    val thumb: String? = null,
    val goods_shop_price: String? = null,
    val collect_num: Long? = null,
    var isSelect:Boolean =false, //本地处理
    var isEdit:Boolean =false, //本地处理
)
