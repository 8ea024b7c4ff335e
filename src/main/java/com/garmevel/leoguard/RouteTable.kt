/*
 * Builds ARouter's route groups by hand from a fixed path-to-class map. register first adds
 * ARouter's own "arouter" group. It then splits every path on "/" and uses the first segment as
 * the group name. Each group goes to LogisticsCenter as an IRouteGroup that writes one RouteMeta
 * per path into the atlas it is handed. After register, a path in the map resolves to its class
 * through these groups; a path not in the map has no route from here.
 */
package com.garmevel.leoguard

import android.app.Activity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeActivity
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeNotOpenActivity
import com.ixvera.xiangdeng.fitness.shopping.cart.CartActivity
import com.ixvera.xiangdeng.fitness.shopping.clocking.ClockingActivity
import com.ixvera.xiangdeng.fitness.shopping.goods.details.score.ScoreGoodsDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.goods.details.voucher.VoucherGoodsDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.health.ShoppingHealthActivity
import com.ixvera.xiangdeng.fitness.shopping.optimization.details.ShoppingOptimizationDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.pay.VoucherGoodsDetailsPayActivity
import com.ixvera.xiangdeng.fitness.shopping.preorder.PreVoucherOrderActivity
import com.ixvera.xiangdeng.fitness.shopping.score.ScoreShoppingActivity
import com.ixvera.xiangdeng.fitness.shopping.voucher.VoucherShoppingActivity

/**
 * The app's routes: each path that the code navigates to, and its screen. ARouter finds its
 * route tables by scanning the installed dex files, which a host without them (Robolectric)
 * can't, so the app hands them in at start, before ARouter.init.
 */
object RouteTable {
    /**
     * Maps each path to its destination class. Every key starts with "/" and has a group segment
     * before the next "/", which register relies on: "/login/login" lands in group "login". Keys
     * are unique, but two keys may share a class: "/shopping/GoodsDetailsActivity" and
     * "/shopping/VoucherGoodsDetailsActivity" both open VoucherGoodsDetailsActivity.
     * "/order/OrderFragment" points at an activity class. A new screen needs one entry here whose
     * key is spelled exactly like the path the code navigates to, since that key is what goes into
     * the atlas.
     */
    private val routes: Map<String, Class<*>> = mapOf(
        "/app/SplashActivity" to SplashActivity::class.java,
        "/course/CourseDetailsActivity" to com.ixvera.xiangdeng.fitness.course.details.CourseDetailsActivity::class.java,
        "/course/PurChasedCouseActivity" to com.ixvera.xiangdeng.fitness.course.purchased.PurChasedCouseActivity::class.java,
        "/course/buy_rule" to com.ixvera.xiangdeng.fitness.course.rule.CourseBuyRuleActivity::class.java,
        "/course/course_pay" to com.ixvera.xiangdeng.fitness.course.pay.CourseDetailsPayActivity::class.java,
        "/exercise/information" to com.ixvera.xiangdeng.fitness.exercise.improveinfomation.ImproveInformationActivity::class.java,
        "/gold/gold" to com.ixvera.xiangdeng.fitness.gold.GoldActivity::class.java,
        "/home/ChallengeActivity" to com.ixvera.xiangdeng.fitness.home.challenge.ChallengeActivity::class.java,
        "/home/ChallengeDetailsActivity" to com.ixvera.xiangdeng.fitness.home.challenge.details.ChallengeDetailsActivity::class.java,
        "/home/ChallengeIntroActivity" to com.ixvera.xiangdeng.fitness.home.challenge.intro.ChallengeIntroActivity::class.java,
        "/home/ChallengeListActivity" to com.ixvera.xiangdeng.fitness.home.challenge.list.ChallengeListActivity::class.java,
        "/home/RecommendUserActivity" to com.ixvera.xiangdeng.fitness.home.recommenduser.RecommendUserActivity::class.java,
        "/home/SearchHomeActivity" to com.ixvera.xiangdeng.fitness.home.search.SearchHomeActivity::class.java,
        "/home/TopicActivity" to com.ixvera.xiangdeng.fitness.home.topic.TopicActivity::class.java,
        "/login/forget" to com.ixvera.xiangdeng.fitness.account.forget.ForgetActivity::class.java,
        "/login/login" to com.ixvera.xiangdeng.fitness.account.login.LoginActivity::class.java,
        "/login/register" to com.ixvera.xiangdeng.fitness.account.register.RegisterActivity::class.java,
        "/main/main" to MainActivity::class.java,
        "/member/select" to com.ixvera.xiangdeng.fitness.mine.vip.VipHomeActivity::class.java,
        "/mine/ChatActivity" to com.ixvera.xiangdeng.fitness.mine.chat.ChatActivity::class.java,
        "/mine/ProfileActivity" to com.ixvera.xiangdeng.fitness.mine.profile.ProfileActivity::class.java,
        "/mine/PromotionInviteActivity" to com.ixvera.xiangdeng.fitness.mine.promotion.invite.PromotionInviteActivity::class.java,
        "/mine/TaProfileActivity" to com.ixvera.xiangdeng.fitness.mine.taprofile.TaProfileActivity::class.java,
        "/mine/WorkDetailsActivity" to com.ixvera.xiangdeng.fitness.mine.workdetails.WorkDetailsActivity::class.java,
        "/mine/activity_video" to com.ixvera.xiangdeng.fitness.mine.video.TiktokActivity::class.java,
        "/order/CommodityEvaluationActivity" to com.ixvera.xiangdeng.order.evaluation.CommoditEvalutaOrderActivity::class.java,
        "/order/OrderDetActivity" to com.ixvera.xiangdeng.order.details.OrderDetailsActivity::class.java,
        "/order/OrderFragment" to com.ixvera.xiangdeng.order.OrderActivity::class.java,
        "/order/ViewLogisticsActivity" to com.ixvera.xiangdeng.order.logistics.only.ViewLogisticsActivity::class.java,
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
        "/shopping/CartActivity" to CartActivity::class.java,
        "/shopping/ClockingActivity" to ClockingActivity::class.java,
        "/shopping/GoodsDetailsActivity" to VoucherGoodsDetailsActivity::class.java,
        "/shopping/PreOrderActivity" to PreVoucherOrderActivity::class.java,
        "/shopping/ScoreGoodsDetailsActivity" to ScoreGoodsDetailsActivity::class.java,
        "/shopping/ScoreShoppingActivity" to ScoreShoppingActivity::class.java,
        "/shopping/ShoppingHealthActivity" to ShoppingHealthActivity::class.java,
        "/shopping/ShoppingHomeActivity" to ShoppingHomeActivity::class.java,
        "/shopping/ShoppingHomeNotOpenActivity" to ShoppingHomeNotOpenActivity::class.java,
        "/shopping/ShoppingOptimizationDetailsActivity" to ShoppingOptimizationDetailsActivity::class.java,
        "/shopping/VoucherGoodsDetailsActivity" to VoucherGoodsDetailsActivity::class.java,
        "/shopping/VoucherGoodsDetailsPayActivity" to VoucherGoodsDetailsPayActivity::class.java,
        "/shopping/shoppingActivity" to VoucherShoppingActivity::class.java,
        "/wallet/CashCouponActivity" to com.ixvera.xiangdeng.fitness.wallet.cashcoupon.CashCouponActivity::class.java,
        "/wallet/CashCouponBalanceDetailsActivity" to com.ixvera.xiangdeng.fitness.wallet.cashcoupon.details.CashCouponBalanceDetailsActivity::class.java,
        "/wallet/WithdrawDetailsActivity" to com.ixvera.xiangdeng.fitness.wallet.withdraw.details.WithdrawDetailsActivity::class.java,
        "/wallet/activity_user_wallet" to com.ixvera.xiangdeng.fitness.wallet.WalletHomeActivity::class.java,
        "/wallet/activity_user_wallet_detail" to com.ixvera.xiangdeng.fitness.wallet.details.WalletDetailsActivity::class.java,
        "/wallet/cash_coupon_give" to com.ixvera.xiangdeng.fitness.wallet.cashcoupon.CashCouponGiveActivity::class.java,
        "/watch/WatchMainActivity" to com.ixvera.xiangdeng.fitness.watch.WatchMainActivity::class.java,
    )

    /**
     * Registers the built-in group, then one group per distinct first segment. With the map above
     * that makes fourteen groups: app, course, exercise, gold, home, login, main, member, mine,
     * order, settings, shopping, wallet and watch. Each group is built only from its own entries.
     */
    fun register() {
        // ARouter's own services (interceptor, autowired), which its navigation needs.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        // split("/") on a path with a leading slash yields an empty first element, so index 1 is
        // the group. "/wallet/cash_coupon_give" gives ["", "wallet", "cash_coupon_give"] and group
        // "wallet". A key without a leading slash would use its second word as the group. A key
        // with no "/" at all throws IndexOutOfBoundsException here. Within a group, entries keep
        // map order.
        routes.entries.groupBy { it.key.split("/")[1] }.forEach { (group, entries) ->
            LogisticsCenter.addRouteGroupDynamic(group, IRouteGroup { atlas ->
                for ((path, screen) in entries) {
                    // Any destination that is not an Activity subclass is registered as a FRAGMENT
                    // route. The route type comes from this class test alone, whatever the path's
                    // name says, so "/order/OrderFragment" becomes an ACTIVITY route because its
                    // class is an activity.
                    val type = if (Activity::class.java.isAssignableFrom(screen)) RouteType.ACTIVITY else RouteType.FRAGMENT
                    // -1 and Int.MIN_VALUE are the priority and extras a route gets when its
                    // @Route annotation sets neither. group must match the name this IRouteGroup
                    // is registered under. That holds here because both come from the same groupBy
                    // key.
                    atlas[path] = RouteMeta.build(type, screen, path, group, -1, Int.MIN_VALUE)
                }
            })
        }
    }
}
