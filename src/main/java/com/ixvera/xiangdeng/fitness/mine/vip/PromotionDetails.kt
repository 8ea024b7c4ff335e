package com.ixvera.xiangdeng.fitness.mine.vip

/**
 *  @ClassName:PromotionDetails
 *  @Description: 推广详情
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
    val directCount: Int = 0, //直接推广用户数
    val indirectCount: Int = 0, //间接推广用户数
)
