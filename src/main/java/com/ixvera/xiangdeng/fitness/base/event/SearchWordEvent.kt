package com.ixvera.xiangdeng.fitness.base.event

// 动态搜索框埋词活动
class SearchWordEvent
