package com.ixvera.xiangdeng.fitness.base.event

/**
 *点赞动态评论刷新
 */
class RefreshAllCommentLikeEvent
