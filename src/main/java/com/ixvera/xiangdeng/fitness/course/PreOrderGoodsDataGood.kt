/*
 * Holds one goods entry of pre-order data. Every field is nullable and defaults to null, so any
 * subset can be given. Prices, weight, SKU id, key name and number are kept as strings, while ids,
 * stock and the is_ fields are Longs.
 */
package com.ixvera.xiangdeng.fitness.course

data class PreOrderGoodsDataGood(
    val id: Long? = null,
    val cid: Long? = null,
    val discounts: Long? = null,
    val name: String? = null,
    val shop_price: String? = null,
    val member_price: String? = null,
    val market_price: String? = null,
    val thumb: String? = null,
    val stock: Long? = null,
    val is_shipping: Long? = null,
    val is_sale: Long? = null,
    val status: Long? = null,
    val freight_template_id: Long? = null,
    val sku_weight: String? = null,
    val sku_id: String? = null,
    val key_name: String? = null,
    val amount_condition: String? = null,
    val is_integral: Long? = null,
    val half_price: Long? = null,
    val new_people: Long? = null,
    val number: String? = null,
    val freight_explain: String? = null,
    val freight_name: String? = null,
)
