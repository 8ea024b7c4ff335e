/*
 * Contract for starting, cancelling and restarting a periodic update task.
 */
package com.ixvera.xiangdeng.fitness.exercise.plangenerator

interface PlanGeneratorUpdateTask {
    fun scheduleUpdate()

    /**
     * 取消任务
     */
    fun cancelTask()

    /**
     * 重新开始任务
     */
    fun reset()
}
