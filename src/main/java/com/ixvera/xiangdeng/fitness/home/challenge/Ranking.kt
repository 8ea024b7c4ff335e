/*
 * Holds one leaderboard entry. All fields are mutable, and counts default to zero.
 */
package com.ixvera.xiangdeng.fitness.home.challenge

data class Ranking(
    var avatar: String? = null,
    var dynamicsNum: Int = 0,
    var id: String? = null,
    var likeNum: Int = 0,
    var nickname: String? = null,
    var rankingNum: Int = 0
)
