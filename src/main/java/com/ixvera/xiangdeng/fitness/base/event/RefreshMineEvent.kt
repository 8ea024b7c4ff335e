package com.ixvera.xiangdeng.fitness.base.event

// 刷新我的信息
class RefreshMineEvent
