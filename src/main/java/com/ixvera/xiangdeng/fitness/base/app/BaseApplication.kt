/*
 * Application that stores itself and its application context in companion fields when created, so
 * other code can reach them statically; initSdk does nothing.
 */
package com.ixvera.xiangdeng.fitness.base.app

import android.app.Application
import android.content.Context

class BaseApplication : BaseApp() {
    companion object {
        /**
         * Both fields stay null until onCreate has run initModuleApp.
         */
        var mContext: Context? = null
        var instance: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        initModuleApp(this)
    }

    override fun initSdk(application: Application) {
    }

    override fun initModuleApp(application: Application) {
        instance = application
        mContext = application.applicationContext
    }
}
