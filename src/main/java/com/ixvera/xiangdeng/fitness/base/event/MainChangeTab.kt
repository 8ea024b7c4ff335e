package com.ixvera.xiangdeng.fitness.base.event

/**
 * 切换首页tab: asks the main screen to show the tab at tabIndex.
 */
data class MainChangeTab(val tabIndex: Int)
