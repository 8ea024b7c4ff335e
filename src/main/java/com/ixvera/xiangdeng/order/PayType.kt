/*
 * Mutable payment option: aid and pay_type are required, while name and status may be null.
 */
package com.ixvera.xiangdeng.order

data class PayType(
    var aid: Int ,
    var pay_type: String ,
    var name: String? = null,
    var status: String? = null
)
