package com.ixvera.network.core

import android.os.Handler
import android.os.Looper

object BackgroundThread : Thread() {
    private var sHandler: Handler? = null
    private var sInstance: BackgroundThread? = null

    /**
     * Must call on looper thread.
     */
    private fun ensureThreadLocked() {
        // Checked under the class lock, so start() runs only once; a second start() on the same
        // Thread would throw.
        if (sInstance == null) {
            sInstance = BackgroundThread
            sInstance!!.start()
            val looper = Looper.myLooper()
            // The handler uses the calling thread's looper; with no looper it stays null and
            // post() then throws.
            sHandler = if (looper != null) Handler(looper) else null
        }
    }

    fun get(): BackgroundThread? = synchronized(BackgroundThread::class.java) {
        ensureThreadLocked()
        sInstance
    }

    val handler: Handler? get() = synchronized(BackgroundThread::class.java) {
        ensureThreadLocked()
        sHandler
    }

    fun post(runnable: Runnable?) {
        synchronized(BackgroundThread::class.java) {
            ensureThreadLocked()
            sHandler!!.post(runnable!!)
        }
    }
}
