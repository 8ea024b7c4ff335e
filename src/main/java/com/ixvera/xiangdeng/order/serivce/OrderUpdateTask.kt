package com.ixvera.xiangdeng.order.serivce

/**
 * 倒计时刷新
 */
interface OrderUpdateTask {
    //调度更新
    fun scheduleUpdate()
    //取消任务
    fun cancelTask()
    //重置
    fun reset()
}
