/*
 * Data class of one dynamic entry's fields; every property has a default, so it can be built with
 * no arguments.
 */
package com.ixvera.xiangdeng.fitness.home

/**
 * Only likeNum, isLike and creatorPublish are var; changing them also changes equals and hashCode.
 */
data class HomeDynamic(
    val isTop: Int = 0,
    val id: String? = null,
    val content: String? = null,
    val linkAddress: String? = null,
    val emoticonIcon: String? = null,
    var likeNum: Int = 0,
    val type: Int = 0,
    val isChallenge: Int = 0,
    val emoticonStr: String? = null,
    val imageVideo: Int = 0,
    val avatar: String? = null,
    val nickname: String? = null,
    val userId: String? = null,
    val coverImage: String? = null,
    var isLike: Int = 0,
    var creatorPublish: Int =0
)
