/*
 * Holds the short summary of one challenge for list display: identifier, name, logo, status code
 * and start and end times.
 */
package com.ixvera.xiangdeng.fitness.home.challenge

data class ChallengeList(
    val id: String? = null,
    val name: String? = null,
    val logo: String? = null,
    /**
     * 0 报名中 1 已开始 2 已结束
     */
    val status: Int = 0,
    val startTime: String? = null,
    val endTime: String? = null,
)
