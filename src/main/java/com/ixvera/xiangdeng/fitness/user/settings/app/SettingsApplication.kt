package com.ixvera.xiangdeng.fitness.user.settings.app

import android.app.Application
import android.content.Context
import com.ixvera.xiangdeng.fitness.base.app.BaseApp
import com.ixvera.xiangdeng.fitness.user.settings.realname.ApiRequest

class SettingsApplication : BaseApp() {
    companion object {
        
        /**
         * Both stay null until onCreate has run.
         */
        var instance: Application? = null
        
        // mContext静态全局上下文，不需要额外获取
        var mContext: Context? = null
    }
    
    override fun onCreate() {
        super.onCreate()
        // Stores this application and its application context in the companion for global access.
        initModuleApp(this)
    }
    
    override fun initModuleApp(application: Application) {
        instance = application
        mContext = application.applicationContext
    }
    
    /**
     * 初始化第三方SDK
     */
    override fun initSdk(application: Application) {
        // The setting that points the app at its server also points the OCR of real-name signing.
        System.getProperty("server.url")?.let { ApiRequest.OCR_HOST = it }
    }
}
