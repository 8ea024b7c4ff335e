/*
 * Holds one product comment, with every field defaulted so it can be built from partial data;
 * score and anonymity fall back to 0.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class CommentList(
 val id: String? = null,
 val skuName: String? = null,
 val score: Long = 0,
 val likeNum: Long? = null,
 val isLike: Int? = null,
 val content: String? = null,
 val image: String? = null,
 val imageList: List<String>? = null,
 val userId: String? = null,
 val nickname: String? = null,
 val avatar:String? = null,
 val anonymity:Int = 0,
 val createTime: String? = null
)
