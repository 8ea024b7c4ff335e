/*
 * Comment record with nested answers, like state and an expand flag.
 */
package com.ixvera.xiangdeng.fitness.course

/**
 * Only isComment and isExpand can change after construction.
 */
data class CourseComment(
    val id: String? = null,
    val content: String? = null,
    val like: String? = null,
    val atUserId: String? = null,
    var isComment: Boolean = false,
    val isLike: Int = 0,
    val answerTime: String? = null,
    val author: Int = 0,
    val createTime: String? = null,
    val userId: String? = null,
    var isExpand: Boolean = false,
    val nickname: String? = null,
    val avatar: String? = null,
    val answerList: MutableList<AnswerList>? = null
)
