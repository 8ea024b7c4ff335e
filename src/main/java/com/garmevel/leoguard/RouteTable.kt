package com.garmevel.leoguard

import android.app.Activity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`

/**
 * The app's routes: each path that the code navigates to, and its screen. ARouter finds its
 * route tables by scanning the installed dex files, which a host without them (Robolectric)
 * can't, so the app hands them in at start, before ARouter.init.
 */
object RouteTable {
    private val routes: Map<String, Class<*>> = mapOf(
        "/app/SplashActivity" to SplashActivity::class.java,
        "/login/forget" to com.ixvera.xiangdeng.fitness.account.forget.ForgetActivity::class.java,
        "/login/login" to com.ixvera.xiangdeng.fitness.account.login.LoginActivity::class.java,
        "/login/register" to com.ixvera.xiangdeng.fitness.account.register.RegisterActivity::class.java,
        "/settings/RealNameActivity" to com.ixvera.xiangdeng.fitness.user.settings.realname.RealNameActivity::class.java,
        "/settings/RealNameResultActivity" to com.ixvera.xiangdeng.fitness.user.settings.realname.result.RealNameResultActivity::class.java,
        "/settings/about" to com.ixvera.xiangdeng.fitness.user.settings.AboutUsActivity::class.java,
        "/settings/change_password" to com.ixvera.xiangdeng.fitness.user.settings.ChangePasswordActivity::class.java,
        "/settings/feed_back" to com.ixvera.xiangdeng.fitness.user.settings.FeedBackActivity::class.java,
        "/settings/feedback_record" to com.ixvera.xiangdeng.fitness.user.settings.feedback.FeedbackRecordActivity::class.java,
        "/settings/modifyPhone" to com.ixvera.xiangdeng.fitness.user.settings.ModifyPhoneActivity::class.java,
        "/settings/modifyPwd" to com.ixvera.xiangdeng.fitness.user.settings.ModifyPwdActivity::class.java,
        "/settings/modify_old" to com.ixvera.xiangdeng.fitness.user.settings.OldPasswordActivity::class.java,
        "/settings/modify_password" to com.ixvera.xiangdeng.fitness.user.settings.ModifyPasswordActivity::class.java,
        "/settings/safe" to com.ixvera.xiangdeng.fitness.user.settings.AccountSafeActivity::class.java,
        "/settings/settings" to com.ixvera.xiangdeng.fitness.user.settings.SettingActivity::class.java,
        "/watch/WatchMainActivity" to com.ixvera.xiangdeng.fitness.watch.WatchMainActivity::class.java,
    )

    fun register() {
        // ARouter's own services (interceptor, autowired), which its navigation needs.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        routes.entries.groupBy { it.key.split("/")[1] }.forEach { (group, entries) ->
            ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
                for ((path, screen) in entries) {
                    val type = if (Activity::class.java.isAssignableFrom(screen)) RouteType.ACTIVITY else RouteType.FRAGMENT
                    atlas[path] = RouteMeta.build(type, screen, path, group, -1, Int.MIN_VALUE)
                }
            })
        }
    }
}
