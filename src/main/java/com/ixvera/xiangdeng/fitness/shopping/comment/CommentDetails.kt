/*
 * Holds one comment's details as parsed from the detail request; every field has a default, so
 * absent values read as null, or 0 for score, isLike and anonymity.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

data class CommentDetails(
    val id: String? = null,
    val skuName: String? = null,
    val score: Int = 0,
    val likeNum: Long? = null,
    val isLike: Int = 0,
    val content: String? = null,
    val image: String? = null,
    val imageList: List<String>? = null,
    val userId: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val anonymity: Int = 0,
    val createTime: String? = null
)
