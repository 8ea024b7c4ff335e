/*
 * Application subclass that, on creation, saves itself and its application context in companion
 * fields so module code can reach them statically; SDK setup is left empty here.
 */
package com.ixvera.xiangdeng.fitness.account.app

import android.app.Application
import android.content.Context

import com.ixvera.xiangdeng.fitness.base.app.BaseApp

class AccountApplication : BaseApp() {

    override fun onCreate() {
        super.onCreate()

        initModuleApp(this)
    }

    override fun initModuleApp(application: Application) {
        instance = application

        mContext = application.applicationContext
    }

    override fun initSdk(application: Application) {
    }

    companion object {
        /**
         * Both stay null until initModuleApp runs, so readers must handle null.
         */
        var instance: Application? = null
        var mContext: Context? = null
    }
}
