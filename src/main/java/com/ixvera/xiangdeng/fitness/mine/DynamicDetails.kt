/*
 * Holds one dynamic's details as an immutable data class: text, media and location fields,
 * counters, integer flags, author fields and nested TagName, DynamicComment and DynamicCourse
 * lists.
 */
package com.ixvera.xiangdeng.fitness.mine

/**
 * Every property has a default, so it can be built with no arguments. Counters mix types (Int,
 * Long?, String?), and null lists differ from empty ones.
 */
data class DynamicDetails(
    val imageVideo: Int = 0,
    val isTop: Int = 0,
    val shareUrl: String? = null,
    val bindEating: Int = 0,
    val content: String? = null,
    val commentCarouselList: List<String>? = null,
    val linkAddress: List<String>? = null,
    val categoryList: String? = null,
    val talkNameList: List<TagName>? = null,
    val emoticonName: String? = null,
    val emoticonIcon: String? = null,
    val location: String? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val likeNum: Int = 0,
    val collectNum: Long? = null,
    val isCollection: Int = 0,
    val isLike: Int = 0,
    val transNum: Long? = null,
    val reviewNum: String? = null,
    val commentList: List<DynamicComment>? = null,
    val courseList: List<DynamicCourse>? = null,
    val nickname: String? = null,
    val userId: String? = null,
    val avatar: String? = null,
    val status: Int = 0,
    val createTime: String? = null,
)
