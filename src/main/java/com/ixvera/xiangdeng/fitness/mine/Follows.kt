/*
 * Immutable data class whose properties all default; fansNum is a nullable String.
 */
package com.ixvera.xiangdeng.fitness.mine

data class Follows(
    val id: String? = null,
    val avatar: String? = null,
    val number: String? = null,
    val nickname: String? = null,
    val status: Int = 0,
    val fansNum: String? = null,
)
