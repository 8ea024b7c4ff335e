/*
 * Comment record with author details and nested answers; isExpand is its only var, so it can be
 * toggled in place.
 */
package com.ixvera.xiangdeng.fitness.mine

data class DynamicComment(
    val id: String? = null,
    val content: String? = null,
    val like: String? = null,
    val isLike: Int = 0,
    val createTime: String? = null,
    val userId: String? = null,
    var isExpand: Boolean = false,
    val nickname: String? = null,
    val avatar: String? = null,
    val isAuthor: Int = 0,
    val answerList: List<AnswerList>? = null
)
