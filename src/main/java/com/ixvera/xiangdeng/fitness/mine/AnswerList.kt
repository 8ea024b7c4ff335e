/*
 * Holds a comment or reply as a data class; replies nest through children, so one entry can head a
 * tree of replies.
 */
package com.ixvera.xiangdeng.fitness.mine

/**
 * isExpand is the only var, so its value can change in place without copy(); isAuthor and isLike
 * are Int fields defaulting to 0.
 */
data class AnswerList(
    val id: String? = null,
    val commentId: String? = null,
    val answerId: String? = null,
    val type: String? = null,
    var isExpand: Boolean = false,//是否打开
    val content: String? = null,
    val createTime: String? = null,
    val userId: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val isAuthor: Int = 0,
    val like: String? = null,
    val isLike: Int = 0,
    val children: ArrayList<AnswerList>? = null
)
