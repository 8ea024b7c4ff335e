/*
 * Holds one shop home banner entry: the screen shows its image, and a tap routes using linkType,
 * link and title.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class ShoppingHomeBanner(
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
    val isDisplay: Int? = null,
    val type: Long? = null,
    val url: String? = null,
    val link: String,
    val linkType:Int = 0,
    val createTime: String? = null,

    val remark: String? = null
)
