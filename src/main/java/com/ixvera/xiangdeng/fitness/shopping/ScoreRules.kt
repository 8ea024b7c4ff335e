/*
 * Holds the points awarded for each user activity, such as sign-ins, publishing, follows, invites
 * and trades.
 */
package com.ixvera.xiangdeng.fitness.shopping

/**
 * Every construction must pass publish_image, publish_video and one_sign through seven_sign, which
 * have no defaults; continueSignDays is the only field that can change after creation.
 */
data class ScoreRules(
    // 每次基础签到获得积分
    val every_sign: Int = 0,
    // 连续签到天数
    var continueSignDays: Int = 0,
    // 连续签到
    val continue_sign: ContinueSign? = null,
    // 发布动态
    val publish_dynamics: Int = 0,
    // 发布一张图片
    val publish_image: Int,
    // 发布视频
    val publish_video: Int,
    // 一次性奖励 第一天签到可获得积分
    val one_sign: Int,
    val two_sign: Int,
    val three_sign: Int,
    val four_sign: Int,
    val five_sign: Int,
    val six_sign: Int,
    val seven_sign: Int,
    // 观看广告累计积分
    val watch_advertise: Int = 0,
    // 完成关注用户
    val follow_user: Int = 0,
    // 邀请注册累计积分
    val invite_register: Int = 0,
    // 收藏累计积分
    val collect: Int = 0,
    // 商品成交累计积分
    val trans: Int = 0,
    // 每日浏览积分
    val browse: Browse? = null
)
