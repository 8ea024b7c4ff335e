/*
 * Describes one feedback entry: its type, content, processing status and result, images and
 * contact. Every field is nullable and null by default.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

data class FeedBackItem(
    val type: String? = null,
    val content: String? = null,
    val processStatus:Long?=null,
    val processResult:String?=null,
    val imgUrls:String?=null,
    val contact:String?=null,
    val remark:String?=null,
    val id:String?=null,
    val typeName:String?=null,
    val createTime:String?=null
) : Serializable
