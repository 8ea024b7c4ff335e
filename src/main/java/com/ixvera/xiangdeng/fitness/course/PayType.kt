/*
 * Mutable record of one payment option; aid and pay_type must be given, while name and status may
 * be null.
 */
package com.ixvera.xiangdeng.fitness.course

data class PayType(
    var aid: Int,
    var pay_type: String,
    var name: String? = null,
    var status: String? = null,
)
