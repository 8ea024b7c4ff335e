/*
 * Runs a coroutine loop on the IO dispatcher that calls back every 50 ms. It sends false for 100
 * ticks while a countdown falls from 100 to 0. It then sends true once and cancels itself, about
 * five seconds in all. cancelTask and reset stop or restart it, and callbacks arrive off the main
 * thread.
 */
package com.ixvera.xiangdeng.fitness.exercise.plangenerator

import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlanGeneratorTask(val mCallBack:CallBack) : PlanGeneratorUpdateTask {

    private var isCancel = false
    private var mIndex: Int = 100
    private var scope : CoroutineScope? = null

    override fun scheduleUpdate() {
        scope= CoroutineScope(Dispatchers.IO).apply {
            launch {
                while (isActive) {
                    // 在这里执行您要实时更新的逻辑
                    if(mIndex <= 0){
                        // Cancelling its own scope here does not stop the current pass, so
                        // send(true) still runs. The next delay then throws and ends the loop.
                        cancelTask()
                        mCallBack.send(true)
                    }else{
                        // 更新视图
                        mCallBack.send(false)
                        mIndex -= 1
                    }
                    delay(50)  // 每50毫秒执行一次
                }
            }
        }
    }

    override fun cancelTask() {
        Log.i("CoroutineOnLineTask", "任务被取消")
        scope?.cancel()
        isCancel = true
        mIndex = 0
        scope = null
    }

    /**
     * Cancels first so the old scope is dropped before a new one is launched with a full count of
     * 100.
     */
    override fun reset() {
        cancelTask()
        isCancel = false
        mIndex = 100
        Log.i("CoroutineOnLineTask", "任务重新开始了")
        scheduleUpdate()
    }

    interface CallBack{
        fun send(isFinish: Boolean)
    }

}
