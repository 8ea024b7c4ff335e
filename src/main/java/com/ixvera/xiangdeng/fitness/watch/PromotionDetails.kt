/*
 * Holds a user's promotion profile, invitation codes, balance, earnings and invite counts.
 */
package com.ixvera.xiangdeng.fitness.watch

/**
 * Every parameter has a default, so PromotionDetails() yields nulls and zero counts.
 */
data class PromotionDetails(
    val nickname: String? = null,
    val avatar: String? = null,
    val invitationCode: String? = null,
    val ivQrCode: String? = null,
    val qrCode: String? = null,
    val balance: Float? = null,
    val inviteCount: Long? = null,
    val yesterdayMoney: String? = null,
    val totalMoney: String? = null,
    val totalWithdraw: Long? = null,
    val directCount: Int = 0,
    val indirectCount: Int = 0,
)
