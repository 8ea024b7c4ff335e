package com.ixvera.xiangdeng.fitness.base.event

/**
 * 动态评论点击事件
 */
class ScoreClickEvent
