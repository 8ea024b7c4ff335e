/*
 * Records one wallet money change as a mutable, Serializable object, keeping before, change and
 * after amounts as strings alongside type, order and status fields.
 */
package com.ixvera.xiangdeng.fitness.wallet

import java.io.Serializable

/**
 * aid and change_type are Ints defaulting to 0; every other field is a nullable String defaulting
 * to null, so readers must handle null.
 */
class MoneyListBean(
    var aid: Int = 0,
    var before_money: String? = null,
    var change_money: String? = null,
    var after_money: String? = null,
    var change_type: Int = 0,
    var remark: String? = null,
    var create_time: String? = null,
    var order_no: String? = null,
    var goods_id: String? = null,
    var check_status: String? = null,
    var check_name: String? = null,
    var cash_status: String? = null,
    var cash_name: String? = null
) : Serializable
