package com.ixvera.xiangdeng.fitness.base.event

/**
 *点赞动态刷新关注当前列表
 */
class RefreshFollowsDynamicLikeEvent
