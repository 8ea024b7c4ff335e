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
        "/member/select" to com.ixvera.xiangdeng.fitness.mine.vip.VipHomeActivity::class.java,
        "/mine/ChatActivity" to com.ixvera.xiangdeng.fitness.mine.chat.ChatActivity::class.java,
        "/mine/ProfileActivity" to com.ixvera.xiangdeng.fitness.mine.profile.ProfileActivity::class.java,
        "/mine/PromotionInviteActivity" to com.ixvera.xiangdeng.fitness.mine.promotion.invite.PromotionInviteActivity::class.java,
        "/mine/TaProfileActivity" to com.ixvera.xiangdeng.fitness.mine.taprofile.TaProfileActivity::class.java,
        "/mine/WorkDetailsActivity" to com.ixvera.xiangdeng.fitness.mine.workdetails.WorkDetailsActivity::class.java,
        "/mine/activity_video" to com.ixvera.xiangdeng.fitness.mine.video.TiktokActivity::class.java,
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
