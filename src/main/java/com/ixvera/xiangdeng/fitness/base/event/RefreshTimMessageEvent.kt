package com.ixvera.xiangdeng.fitness.base.event

// 刷新会话列表数据
class RefreshTimMessageEvent
