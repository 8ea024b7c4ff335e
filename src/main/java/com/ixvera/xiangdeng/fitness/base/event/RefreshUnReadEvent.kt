package com.ixvera.xiangdeng.fitness.base.event

// 刷新未读消息
class RefreshUnReadEvent(var num: Int)
