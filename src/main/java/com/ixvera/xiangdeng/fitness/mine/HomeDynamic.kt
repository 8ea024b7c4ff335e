/*
 * Models one dynamic entry; every field has a default, and only isEdit and isSelect are var, so
 * just those two can change after construction.
 */
package com.ixvera.xiangdeng.fitness.mine

data class HomeDynamic(
    val id: String?=null,
    val content: String?=null,
    val linkAddress: String?=null,
    val emoticonIcon: String?=null,
    val likeNum: Long = 0,
    val creatorPublish: Int = 0,
    val type: Int = 0,
    val imageVideo: Int = 0,
    val avatar: String?=null,
    val nickname: String?=null,
    val userId: String?=null,
    val isLike: Int = 0,
    var isEdit: Boolean = false,
    var isSelect: Boolean = false
)
