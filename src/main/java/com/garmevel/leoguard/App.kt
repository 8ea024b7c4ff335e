package com.garmevel.leoguard

import android.app.Application
import android.content.Intent
import android.os.Process
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.garmevel.leoguard.crash.CrashActivity
import com.garmevel.leoguard.intercept.TokenInterceptor
import com.ixvera.network.core.NetSetting
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.account.app.AccountApplication
import com.ixvera.xiangdeng.fitness.base.app.BaseApplication
import com.ixvera.xiangdeng.fitness.base.utils.CommonConfig
import com.ixvera.xiangdeng.fitness.user.settings.app.SettingsApplication
import com.ixvera.xiangdeng.fitness.watch.app.WatchApplication
import com.tencent.mmkv.MMKV

/**
 * The app's Application: sets up what the modules read at run time, then runs each module's
 * initModuleApp and initSdk.
 */
class App : Application() {
    private val modules = listOf(BaseApplication(), AccountApplication(), SettingsApplication(), WatchApplication())

    override fun onCreate() {
        super.onCreate()
        // The setting that points the app at its server (the stand-in on this machine).
        System.getProperty("server.url")?.let {
            BaseRequestApi.URL_HOST = it
            BaseRequestApi.URL_H5_BASE = it
        }
        MMKV.initialize(this)
        RouteTable.register()
        ARouter.init(this)
        NetSetting.instance.init(this)
        NetSetting.instance.addNetworkInterceptor(TokenInterceptor())
        CommonConfig.setHeaders()
        for (module in modules) {
            module.initModuleApp(this)
            module.initSdk(this)
        }
        // A crash opens the crash screen with its report, in a new process.
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            startActivity(Intent(this, CrashActivity::class.java)
                .putExtra("errorInfo", Log.getStackTraceString(e))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            Process.killProcess(Process.myPid())
        }
    }
}
