/*
 * Serializable description of one withdrawal method, with its name, code, scene, limits, fee,
 * status and creation time.
 */
package com.ixvera.xiangdeng.fitness.wallet

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor.
 */
class WithdrawBean(
    var aid: Int = 0,
    var method_name: String? = null,
    var method_code:  // 支付方式标识代码
            String? = null,
    var method_scene:  // 支付所属的场景 10: wechat 微信 20: alipay 支付宝
            String? = null,
    var method_max: String? = null,
    var method_min:  // 一次性最小充值金额
            String? = null,
    var method_fee: String? = null,
    var status: Int = 0,
    var create_time: Int = 0,
    var method_scene_name: String? = null///支付所属场景名称
) : Serializable
