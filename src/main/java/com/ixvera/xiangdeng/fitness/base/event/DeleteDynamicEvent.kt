package com.ixvera.xiangdeng.fitness.base.event

/**
 * 删除动态: the post with this id was deleted.
 */
data class DeleteDynamicEvent(val id: String)
