package com.ixvera.xiangdeng.fitness.mine.promotion

/**
 *
 * @ClassName:      PromotionDetails
 */
data class PromotionDetails(
    /**
     * 昵称
     */
    val nickname: String? = null,
    /**
     * 头像
     */
    val avatar: String? = null,
    /**
     * 邀请码
     */
    val invitationCode: String? = null,
    /**
     * 邀请二维码
     */
    val ivQrCode: String? = null,
    /**
     * 二维码
     */
    val qrCode: String? = null,
    /**
     * 账户金额
     */
    val balance: String? = null,
    /**
     * 邀请人数
     */
    val inviteCount: Long? = null,
    val yesterdayMoney: String? = null,
    val totalMoney: String? = null,
    val referrerName: String = "",
    val totalWithdraw: String? = null,
    /**
     * 直推人数
     */
    val directCount: Int = 0,
    /**
     * 冻结金额
     */
    val frozenMoney: String? = null,
    /**
     * 间推人数
     */
    val indirectCount: Int = 0
)
