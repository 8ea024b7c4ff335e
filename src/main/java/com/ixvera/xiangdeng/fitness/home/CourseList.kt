/*
 * Holds one course record as read-only properties that are all null or 0 by default, so a
 * CourseList can be created with no arguments.
 */
package com.ixvera.xiangdeng.fitness.home

/**
 * The generated equals, hashCode and copy cover all seventeen properties; copy shares the same
 * titleList ArrayList rather than cloning it.
 */
data class CourseList(
        val id: String? = null,
        val name: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val lecturer: String? = null,
        val type: Long? = null,
        val level: Long? = null,
        val introduce: String? = null,
        val introducePic: String? = null,
        val picture: String? = null,
        val money: String? = null,
        val people: String? = null,
        val createTime: String? = null,
        val remark: String? = null,
        val memberType:Int = 0,
        val isMoney:Int = 0,
        val titleList:ArrayList<TitleList>? = null
)
