/*
 * Holds one balance-change record, keeping the before, changed and after amounts as nullable
 * strings rather than numbers.
 */
package com.ixvera.xiangdeng.fitness.gold

import java.io.Serializable

/**
 * Every parameter has a default, so an empty instance can be built with no arguments.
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
) : Serializable{}
