/*
 * Carries one refund reason: a numeric id and its text.
 */
package com.ixvera.xiangdeng.order.refund

data class RefundReason(
    val aid:Long?=null,
    val reason:String?=null,

)
