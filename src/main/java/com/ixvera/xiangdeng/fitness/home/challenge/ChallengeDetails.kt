/*
 * Holds the full record of one challenge as a plain data class, pairing display text and images
 * with activity counts, score and voucher amounts, join limits and a status code whose values are
 * listed in the field comments.
 */
package com.ixvera.xiangdeng.fitness.home.challenge

/**
 * Only dynamicsNum, likeNum and rankingNum lack defaults, so every construction must supply them;
 * any other field may be omitted and falls back to null, or to 0 for satisfyCondition and status.
 */
data class ChallengeDetails(
    val id: String? = null,
    val name: String? = null,
    val logo: String? = null,
    val avatar: String? = null,
    val nickName: String? = null,
    /**
     * 动态数量
     */
    val dynamicsNum: Int,
    /**
     * 点赞数量
     */
    val likeNum: Int,
    /**
     * 排名
     */
    val rankingNum: Int,
    /**
     * 广告图片
     */
    val advertisementPhoto: String? = null,
    /**
     * 开始时间
     */
    val startTime: String? = null,
    val challengeType: String? = null,
    /**
     * 结束时间
     */
    val endTime: String? = null,
    /**
     * 活动描述
     */
    val activityDescription: String? = null,
    /**
     * 领奖规则
     */
    val winningDescription: String? = null,
    /**
     * 需要消耗的积分
     */
    val needScore: Long? = null,
    /**
     * 加入挑战限制条件 0 无限制 1 每日限制 2 限制用户
     */
    val joinCondition: String? = null,
    /**
     * 当加入限制用户时，需要满足的条件 0 平台用户 1教练用户
     */
    val satisfyCondition: Int = 0,
    val needVoucher: Long? = null,
    val scoreVoucher: Long? = null,
    val peopleNum: Long? = null,
    /**
     * 0 报名中 1 已开始 2 已结束
     */
    val status: Int = 0,
    /**
     * 创建时间
     */
    val createTime: String? = null,
    val remark: String? = null
)
