/*
 * Immutable holder for one shipment's tracking result: carrier, courier and code fields, a numeric
 * state, a success flag and a Trace list, all defaulting to null.
 */
package com.ixvera.xiangdeng.order

data class LogisticsBean(
    val updateTime: String? = null,
    val takeTime: String? = null,
    val phone: String? = null,
    val reason: String? = null,
    val logo: String? = null,
    val success: Boolean? = null,
    val logisticCode: String? = null,
    val courierPhone: String? = null,
    val traces: List<Trace>? = null,
    val courier: String? = null,
    val site: String? = null,
    val shipperCode: String? = null,
    val name: String? = null,
    val state: Long? = null
)
