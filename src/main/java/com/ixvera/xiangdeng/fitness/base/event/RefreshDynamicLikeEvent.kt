package com.ixvera.xiangdeng.fitness.base.event

/**
 *  点赞当前动态
 */
data class RefreshDynamicLikeEvent(var id: String, var isLike: Int, var likeNum: Int)
