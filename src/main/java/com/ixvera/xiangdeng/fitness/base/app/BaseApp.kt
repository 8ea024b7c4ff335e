/*
 * Declares two initialization hooks that a module's Application subclass must implement.
 */
package com.ixvera.xiangdeng.fitness.base.app

import android.app.Application

/**
 * 模块app
 */
abstract class BaseApp : Application() {
    abstract fun initSdk(application: Application)// 初始化 SDK

    abstract fun initModuleApp(application: Application)  // 组件需要初始化的内容

}
