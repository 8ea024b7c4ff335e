/*
 * Runs one lazily started looper thread and hands out its Handler, so work can be posted off the
 * caller's thread. The first call to get, handler or post starts the thread under the class lock
 * and blocks until run has created the Handler. Every later call reuses that same Handler.
 */
package com.ixvera.network.core

import android.os.Handler
import android.os.Looper

object BackgroundThread : Thread() {
    private var sHandler: Handler? = null
    private var sInstance: BackgroundThread? = null

    override fun run() {
        Looper.prepare()
        synchronized(BackgroundThread::class.java) {
            sHandler = Handler(Looper.myLooper()!!)
            (BackgroundThread::class.java as java.lang.Object).notifyAll()
        }
        Looper.loop()
    }

    /**
     * Must call with the class lock held.
     */
    private fun ensureThreadLocked() {
        if (sInstance == null) {
            sInstance = BackgroundThread
            // start() runs only once because sInstance is set first, and a Thread may not be
            // started twice.
            sInstance!!.start()
            // The handler uses the started thread's looper; wait until run() has created it.
            while (sHandler == null) {
                (BackgroundThread::class.java as java.lang.Object).wait()
            }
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
