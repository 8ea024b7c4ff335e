/*
 * Holds one comment row, and likeNum and isLike stay mutable so the fragment can patch them in
 * place when a like event arrives.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

data class CommentList(
    val id: String? = null,
    val skuName: String? = null,
    val score: Long? = null,
    var likeNum: Int = 0,
    var isLike: Int = 0,
    val content: String? = null,
    val image: String? = null,
    val imageList: List<String>? = null,
    val userId: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val anonymity: Int = 0,
    val createTime: String? = null
)
