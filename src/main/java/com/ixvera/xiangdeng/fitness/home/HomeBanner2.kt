/*
 * Holds one banner entry. Every field is nullable and defaults to null, except linkType, which
 * defaults to 0.
 */
package com.ixvera.xiangdeng.fitness.home

data class HomeBanner2(
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
    val isDisplay: Int? = null,
    val url: String? = null,
    val linkType: Int = 0,
    val link: String? = null,
    val backgroundImage: String? = null,
    val type: Long? = null,
    val createTime: String? = null,
    val remark: String? = null
)
