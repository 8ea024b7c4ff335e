/*
 * Describes one withdrawal method, keeping its limits and fee as nullable strings.
 */
package com.ixvera.xiangdeng.fitness.gold

import java.io.Serializable

/**
 * Unlike the string fields, status and create_time are Ints that fall back to 0.
 */
class WithdrawBean(
    var aid: Int = 0,
    var method_name: String? = null,
    var method_code: String? = null,
    var method_scene: String? = null,
    var method_max: String? = null,
    var method_min: String? = null,
    var method_fee: String? = null,
    var status: Int = 0,
    var create_time: Int = 0,
    var method_scene_name: String? = null
) : Serializable{}
