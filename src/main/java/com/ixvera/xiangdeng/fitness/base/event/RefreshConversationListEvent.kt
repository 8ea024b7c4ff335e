package com.ixvera.xiangdeng.fitness.base.event

// 刷新会话列表
class RefreshConversationListEvent(var isShow: Boolean)
