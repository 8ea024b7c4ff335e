/*
 * Holds one challenge's ranking page: its time window, summary counts, an avatar and nickname, and
 * lists of HomeDynamic posts and Ranking entries.
 */
package com.ixvera.xiangdeng.fitness.home.challenge

import com.ixvera.xiangdeng.fitness.home.HomeDynamic

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Only
 * remainTime is var, so it can be reassigned after construction. The like, dynamics and join
 * counts are strings here, while Ranking stores them as Int.
 */
data class ChallengeRankingDetails(val id: String? = null,

                                   val startTime: String? = null,
                                   val endTime: String? = null,
                                   var remainTime: String? = null,
                                   val rankingNum: Int = 0,
                                   val likeNum: String? = null,
                                   val dynamicsNum: String? = null,
                                   val joinNum: String? = null,
                                   val avatar: String? = null,
                                   val status: Int=0,
                                   val nickname: String? = null,
    val dynamicsList: List<HomeDynamic>? = null,
    val rankingList: List<Ranking>? = null)
