/*
 * Holds one course's details as an immutable value. Every field defaults to null except buy, which
 * defaults to 0, so an instance can be built with any subset of fields.
 */
package com.ixvera.xiangdeng.fitness.course

data class CourseDetails(
    val id: String? = null,
    val shareUrl: String? = null,
    val name: String? = null,
    val title: String? = null,
    val titleList: List<TitleList>? = null,
    val subtitle: String? = null,
    val lecturer: String? = null,
    val type: Long? = null,
    val level: Long? = null,
    val introduce: String? = null,
    val buy: Int = 0,
    val introducePic: String? = null,
    val picture: String? = null,
    val money: Float? = null,
    val people: String? = null,
    val createTime: String? = null,
    val remark: String? = null
)
