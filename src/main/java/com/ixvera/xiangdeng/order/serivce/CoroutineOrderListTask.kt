/*
 * Calls mCallBack.send() about once a second in a Dispatchers.IO coroutine, so send runs off the
 * main thread, until cancelTask cancels the scope and raises isCancel. reset cancels, clears the
 * flag and starts a fresh loop.
 */
package com.ixvera.xiangdeng.order.serivce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CoroutineOrderListTask(val mCallBack: CallBack) : OrderUpdateTask {

    interface CallBack {
        fun send()
    }

    private var scope: CoroutineScope? = null

    @Volatile
    private var isCancel: Boolean = false

    override fun scheduleUpdate() {
        val coroutineContext = Dispatchers.IO
        val scope = CoroutineScope(coroutineContext)
        scope.launch {
            while (isActive) {
                if (isCancel) {
                    break
                } else {
                    mCallBack.send()
                }
                delay(1000)
            }
        }
        this.scope = scope
    }

    override fun cancelTask() {
        scope?.cancel()
        isCancel = true
        scope = null
    }

    override fun reset() {
        cancelTask()
        // Cleared after cancelTask set it, otherwise the new loop would stop at its first check.
        isCancel = false
        scheduleUpdate()
    }
}
