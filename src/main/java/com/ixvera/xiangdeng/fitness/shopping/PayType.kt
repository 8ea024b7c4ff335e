/*
 * Mutable payment option with a required id and type string and optional name and status.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class PayType(
    var aid: Int,
    var pay_type: String,
    var name: String? = null,
    var status: String? = null
)
