/*
 * Immutable record of a user's nickname, avatar and id with a product name, all optional.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class ScoreOrder(
    val nickname: String? = null,
    val avatar: String? = null,
    val userId: String? = null,
    val productName: String? = null
)
