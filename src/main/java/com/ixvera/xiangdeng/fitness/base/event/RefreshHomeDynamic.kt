package com.ixvera.xiangdeng.fitness.base.event

/**
 *点赞刷新首页动态
 */
class RefreshHomeDynamic
