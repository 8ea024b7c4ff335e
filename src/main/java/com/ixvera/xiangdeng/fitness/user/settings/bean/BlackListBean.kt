/*
 * One blocked-user entry: userId, blockUserId, avatar, nickName, sex, remark and createTime. Every
 * field is a nullable String that defaults to null.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

data class BlackListBean(
    val id: String? = null,
    val userId: String? = null,
    val blockUserId: String? = null,
    val avatar: String? = null,
    val nickName: String? = null,
    val sex: String? = null,
    val createTime: String? = null,
    val remark: String? = null,
)
