/*
 * Data class whose fields all default to null, or 0 for linkType, so it can be built from any
 * subset. link is the only mutable field.
 */
package com.ixvera.xiangdeng.fitness.home

data class BridalPackage(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val url: String? = null,
    var link: String? = null,
    val linkType: Int = 0,
    val typeName: String? = null,
    val isDisplay: Long? = null,
    val backgroundImage: String? = null,
    val activityName: String? = null,
    val content: String? = null,
    val voucherGift: Long? = null,
    val createTime: String? = null,
    val remark: String? = null
)
