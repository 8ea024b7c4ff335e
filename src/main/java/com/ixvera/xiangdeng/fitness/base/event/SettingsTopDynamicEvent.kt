package com.ixvera.xiangdeng.fitness.base.event

/**
 * 置顶/取消置顶动态: the pin of the post with this id was switched.
 */
data class SettingsTopDynamicEvent(val id: String)
