package com.ixvera.xiangdeng.fitness.base.event

/**
 *  点赞当前评论
 */
data class RefreshCommentLikeEvent(var id: String, var isLike: Int, var likeNum: Int)
