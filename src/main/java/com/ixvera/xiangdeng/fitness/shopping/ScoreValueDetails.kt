package com.ixvera.xiangdeng.fitness.shopping

/**
 * Only scoreBalance defaults to "0"; the other scores default to null.
 */
data class ScoreValueDetails(
    // 总积分
    val totalScore: String? = null,
    // 总签到积分
    val totalSignScore: String? = null,
    // 总签到天数
    val totalDays: Long? = null,
    // 可用积分 消费时使用的
    val scoreBalance: String? = "0",
    // 是否已签到
    val isSign: Int = 0
)
