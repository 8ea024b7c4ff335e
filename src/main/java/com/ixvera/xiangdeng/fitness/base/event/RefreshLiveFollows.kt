package com.ixvera.xiangdeng.fitness.base.event

/**
 *关注更新动态刷新关注当前列表
 */
data class RefreshLiveFollows(
    val roomId: String?,
    val status: String
)
