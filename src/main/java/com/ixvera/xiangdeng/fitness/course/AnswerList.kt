/*
 * Holds one entry of a thread with author and like fields. Children nests entries of the same
 * type, so replies form a tree of any depth.
 */
package com.ixvera.xiangdeng.fitness.course

data class AnswerList(
    val id: String? = null,
    val commentId: String? = null,
    val answerId: String? = null,
    val type: String? = null,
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
