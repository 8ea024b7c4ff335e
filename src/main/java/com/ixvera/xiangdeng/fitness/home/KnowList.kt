/*
 * One entry of the follow know-list, with its follow status and fan count; only status can be
 * changed.
 */
package com.ixvera.xiangdeng.fitness.home

data class KnowList(
    val id: String? = null,
    val avatar: String? = null,
    val nickname: String? = null,
    var status: Int = 0,//状态（0: 未关注 1: 手动关注 2: 自动关注）
    val fansNum: Long? = null,//粉丝数
    val number: String? = null,
)
