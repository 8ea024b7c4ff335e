package com.ixvera.xiangdeng.fitness.mine.promotion

/**
 * @ClassName:      PromotionList
 */
data class PromotionList(
    val id: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val mobile: String? = null,
    /**
     * 1 直推 2间推
     */
    var type: Int = 0,

    var orderNum: Int = 0,
    /**
     * 创建时间
     */
    val createTime: String? = null,
    /**
     * 备注
     */
    val remark: String? = null,
    /**
     * 邀请人数
     */
    val inviteCount: Int = 0,

    val totalMoney: String? = null
)
