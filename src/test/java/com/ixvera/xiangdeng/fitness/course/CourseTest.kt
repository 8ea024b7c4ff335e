/*
 * Covers the course flow: the course tab for members and non-members, paged lists by label,
 * details with lessons and the trial video, payment, order timeout, buyer-only comments, sharing
 * and the purchased list. Helpers log a new user in by password and open details by route, waiting
 * until the title and lessons have loaded. They lay lists out so their rows exist and post raw
 * JSON where a test needs an order. Payment is made by marking the order paid on the server, and
 * screens are then expected to show the course as bought.
 */
package com.ixvera.xiangdeng.fitness.course

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garmevel.leoguard.testing.AppTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.event.PaySuccessEvent
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.course.details.CourseDetailsActivity
import com.ixvera.xiangdeng.fitness.course.details.comment.CourseDetailsCommentFragment
import com.ixvera.xiangdeng.fitness.course.details.intro.CourseDetailsIntroFragment
import com.ixvera.xiangdeng.fitness.course.details.mkdir.CourseDetailsMkdirFragment
import com.ixvera.xiangdeng.fitness.course.fitness.PurChasedCourseFragment
import com.ixvera.xiangdeng.fitness.course.fitness.FitnessCourseFragment
import com.ixvera.xiangdeng.fitness.mine.vip.VipHomeActivity
import com.ixvera.xiangdeng.fitness.account.login.LoginActivity
import com.ixvera.xiangdeng.fitness.course.pay.CourseDetailsPayActivity
import com.ixvera.xiangdeng.fitness.course.pay.CourseDetailsPayResultActivity
import com.ixvera.xiangdeng.fitness.course.purchased.PurChasedCouseActivity
import com.ixvera.xiangdeng.fitness.course.rule.CourseBuyRuleActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CourseTest : AppTest() {
    /** A request to the server stand-in as the app makes it; returns the reply's data. */
    private fun call(path: String, body: String, token: String? = null): JsonObject {
        // The path is appended after /app-api, the same base the app's API calls use.
        val c = URL(server.url() + "/app-api" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // Without a token the request goes out unauthenticated; with one it carries a Bearer
        // header.
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toByteArray()) }
        // Only the reply's data object is returned, and a reply without an object there throws,
        // which fails the test.
        return JsonParser.parseString(c.inputStream.use { it.readBytes().decodeToString() }).asJsonObject["data"].asJsonObject
    }

    /** Logs a new user in, as the login screen does; returns its token. */
    private fun login(): String {
        // A random eight-digit tail, such as 139 followed by 12345678, makes a clash with earlier
        // users' numbers unlikely.
        val mobile = "139" + (10_000_000..99_999_999).random()
        server.addRecord("users", mapOf("mobile" to mobile, "password" to "pw123456", "nickname" to "学员"))
        // The !! fails at once if the login reply has no token.
        return loginByPassword(mobile, "pw123456").user_token!!
    }

    private fun details(id: String): CourseDetailsActivity {
        ARouter.getInstance().build("/course/CourseDetailsActivity").withString("id", id).navigation()
        val screen = next() as CourseDetailsActivity
        // Details count as ready only once both the title and the lesson list have loaded, and the
        // tests read both after this returns.
        waitFor { screen.binding.tvTitle.text.isNotEmpty() && lessons(screen).adapter!!.itemCount > 0 }
        return screen
    }

    /**
     * Returns the rv_content list of the first fragment of type F. The result is null while no
     * such fragment or view exists, which lets callers use it inside waitFor.
     */
    private inline fun <reified F> list(screen: AppCompatActivity): RecyclerView? =
        screen.supportFragmentManager.fragments.firstOrNull { it is F }?.view?.findViewById(R.id.rv_content)

    private fun lessons(screen: AppCompatActivity) = list<CourseDetailsMkdirFragment>(screen)!!

    /** Row [i] of a list, laid out as a screen shows it. */
    private fun RecyclerView.row(i: Int): View {
        // Measures at an exact 1080 × 1920 screen, so rows up to that height are bound.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun RecyclerView.clickRow(i: Int) = row(i).performClick()

    private fun buy(screen: CourseDetailsActivity): CourseDetailsPayActivity {
        screen.binding.tvBuy.performClick()
        // The buy tap opens the pay screen, whose intent the tests read for order_sn.
        return next() as CourseDetailsPayActivity
    }

    /** The course tab as MainActivity shows it (tab 1), in a plain host. */
    private fun courseTab(): FitnessCourseFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Adds the host to AppManager's activity list, as a launched activity would be.
        AppManager.getAppManager()!!.addActivity(host)
        val tab = FitnessCourseFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    @Test
    fun courseTabOffersMembershipToNonMember() {
        login()
        val tab = courseTab()
        // A non-member sees the button that offers to open a membership.
        waitFor { tab.binding.tvCreateVip.text == "去开通" }
        assertEquals("开通会员免费观看", tab.binding.tvOpenVipDes.text.toString())
        tab.binding.tvCreateVip.performClick()
        assertEquals(VipHomeActivity::class.java, next().javaClass)
    }

    @Test
    fun memberRenewsAndCommentsOnFreeCourses() {
        val token = login()
        // A membership order submitted with the user's token and marked paid makes the user a
        // member before the tab loads.
        server.markPaid(call("/member/memberOrder/submitOrder", """{"memberId":"221","quantity":1}""", token)["orderId"].asString)
        val tab = courseTab()
        waitFor { tab.binding.tvCreateVip.text == "去续费" }
        // The description gives the membership level and an expiry date in yyyy-MM-dd form.
        assertTrue(tab.binding.tvOpenVipDes.text.matches(Regex("月度会员 \\d{4}-\\d{2}-\\d{2}日到期")))
        // This member may comment on course 202, so tapping comment shows the hint.
        val free = details("202")
        free.binding.tvComment.performClick()
        assertEquals(View.VISIBLE, free.binding.tvCommentHint.visibility)
    }

    @Test
    fun browseCoursesByLabelPageByPage() {
        login()
        val label = server.addRecord("user/label", mapOf("name" to "燃脂", "type" to 0))
        // Eleven courses share one label, one more than a page of ten, so loading more adds one
        // row and refreshing brings back ten.
        for (i in 1..11) server.addRecord("course/course", mapOf("name" to "燃脂跑 $i", "title" to label, "type" to 0, "sort" to i))
        val classify = courseTab().childFragmentManager.fragments.single() as CourseClassifyFragment
        val tabs = classify.binding.recyclerView
        // The tab list must hold two entries before the tab at index 1 is chosen.
        waitFor { tabs.adapter?.itemCount == 2 }
        tabs.clickRow(1)
        // The label's page is the child fragment whose classify argument equals the label's id,
        // looked up again on each call.
        val page = { classify.childFragmentManager.fragments.firstOrNull { it.arguments?.getString("classify") == label } as CourseListFragment? }
        val rows = { page()?.binding?.rvContent?.adapter?.itemCount }
        waitFor { rows() == 10 }
        page()!!.binding.srlRefresh.autoLoadMore()
        waitFor { rows() == 11 }
        // The footer closes before the list takes a pull to refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        page()!!.binding.srlRefresh.autoRefresh()
        waitFor { rows() == 10 }
        page()!!.binding.rvContent.clickRow(0)
        val details = next() as CourseDetailsActivity
        // Sort values put course 1 first, so row 0 opens it.
        waitFor { details.binding.tvTitle.text.toString() == "燃脂跑 1" }
    }

    @Test
    fun detailsListLessonsAndPlayOne() {
        login()
        val screen = details("201")
        assertEquals("21 天减脂训练营", screen.binding.tvTitle.text.toString())
        assertEquals(2, lessons(screen).adapter!!.itemCount)
        val intro = screen.supportFragmentManager.fragments.first { it is CourseDetailsIntroFragment } as CourseDetailsIntroFragment
        assertEquals("系统减脂课程", intro.binding.tvIntro.text.toString())
        // The pay group is visible because this user has not bought the course.
        assertEquals(View.VISIBLE, screen.binding.groupPay.visibility)
        // The trial lesson plays for everyone: its address goes to the player.
        screen.binding.ivPlay.performClick()
        waitFor { screen.binding.viewVideo.jzDataSource != null }
        assertEquals("/oss/leoguard/video/lesson-211.mp4", screen.binding.viewVideo.jzDataSource.currentUrl)
        // The play button hides once playback starts.
        assertEquals(View.GONE, screen.binding.ivPlay.visibility)
    }

    /** On a phone the lessons get the screen's height, under the course part that scrolls away above them. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhoneShowsTheLessons() {
        login()
        val screen = details("201")
        waitFor { lessons(screen).childCount == 2 }
        // The lesson pager must take more than a third of the window's height: at 891 dp that is
        // over 297 dp.
        assertTrue(screen.binding.viewPager.height > screen.window.decorView.height / 3)
        snapshot("course_details", screen.window.decorView)
    }

    @Test
    fun paymentHandsOverToWeChatOrAlipayAndTheOrderStaysUnpaid() {
        login()
        val screen = details("201")
        val pay = buy(screen)
        // The order number comes from the pay screen's intent.
        val order = pay.intent.getStringExtra("order_sn")!!
        assertEquals("19.90", pay.binding.tvPrice.text.toString())
        // After the first pay tap, Alipay is chosen and paid again, which must end in a failure
        // toast with the screen still open.
        pay.binding.tvPay.performClick()
        pay.binding.tvAliPay.performClick()
        pay.binding.tvPay.performClick()
        waitFor { latestToast() == "支付失败" }
        assertFalse(pay.isFinishing)
        // What WeChat's pay result screen reports once WeChat has paid the order.
        assertTrue(server.markPaid(order))
        // Posting PaySuccessEvent moves the pay screen to the result screen, which reports the
        // chosen method.
        EventBus.getDefault().post(PaySuccessEvent(0))
        val result = next() as CourseDetailsPayResultActivity
        assertEquals("支付方式：支付宝支付", result.binding.tvPayType.text.toString())
        // Back on details, the pay group hides once the course counts as bought.
        waitFor { screen.binding.groupPay.visibility == View.GONE }
    }

    @Test
    fun unpaidOrderTimesOut() {
        login()
        val pay = buy(details("201"))
        // Fifteen minutes of main-looper time run the pay screen's countdown out. The pay button
        // becomes invisible rather than gone, so it keeps its place in the layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        assertEquals("订单超时", pay.binding.tvPayTime.text.toString())
        assertEquals(View.INVISIBLE, pay.binding.tvPay.visibility)
    }

    /** Writes [text] in the comment box that the screen opened, and sends it. */
    private fun send(screen: AppCompatActivity, text: String) {
        screen.findViewById<EditText>(R.id.et_input).setText(text)
        screen.findViewById<View>(R.id.tv_send).performClick()
    }

    @Test
    fun onlyBuyerCommentsRepliesAndLikes() {
        login()
        val screen = details("201")
        screen.binding.tvComment.performClick()
        // Before buying, the comment tap keeps the hint hidden.
        assertEquals(View.GONE, screen.binding.tvCommentHint.visibility)
        // The order is marked paid, and details is then opened again so the new screen loads the
        // course as bought.
        server.markPaid(buy(screen).intent.getStringExtra("order_sn"))
        val bought = details("201")
        bought.binding.tvComment.performClick()
        // The hint opens the comment box that send fills.
        bought.binding.tvCommentHint.performClick()
        send(bought, "练完很舒服")
        val comments = { list<CourseDetailsCommentFragment>(bought)!! }
        waitFor { comments().adapter?.itemCount == 1 }
        // A reply to row 0 is counted on that comment's expand text.
        comments().row(0).findViewById<View>(R.id.tv_replay).performClick()
        send(bought, "同感")
        waitFor { comments().row(0).findViewById<TextView>(R.id.tv_expand).text == "展开 1条回复" }
        comments().row(0).findViewById<View>(R.id.iv_like).performClick()
        // A like updates the count on the same row.
        waitFor { comments().row(0).findViewById<TextView>(R.id.tv_like).text == "1" }
    }

    @Test
    fun shareAsksForLoginFirst() {
        // While logged out, the tv_share_weixin choice opens login instead of sharing.
        AccountManger.getInstance().logout()
        val screen = details("201")
        screen.binding.ivShare.performClick()
        screen.findViewById<View>(R.id.tv_share_weixin).performClick()
        assertEquals(LoginActivity::class.java, next().javaClass)
        login()
        screen.findViewById<View>(R.id.tv_share_weixin).performClick()
        // Once logged in, the same choice shows a toast that the client is not installed.
        assertEquals("您还未安装微信客户端", latestToast())
    }

    @Test
    fun courseNotice() {
        login()
        details("201").binding.ivHint.performClick()
        val notice = next() as CourseBuyRuleActivity
        // The notice page loads its text as HTML data once it has been fetched.
        waitFor { shadowOf(notice.binding.webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(notice.binding.webView).lastLoadDataWithBaseURL.data.contains("课程购买后永久有效"))
    }

    @Test
    fun purchasedCourses() {
        login()
        val pay = buy(details("201"))
        server.markPaid(pay.intent.getStringExtra("order_sn"))
        ARouter.getInstance().build("/course/PurChasedCouseActivity").navigation()
        val screen = next() as PurChasedCouseActivity
        // After payment, the purchased list shows the one course.
        waitFor { list<PurChasedCourseFragment>(screen)?.adapter?.itemCount == 1 }
    }

    /** Rotated, the purchased courses screen gets its pages back from the system, still listing the course. */
    @Test
    fun purchasedCoursesSurviveTheScreenBeingRecreated() {
        login()
        server.markPaid(buy(details("201")).intent.getStringExtra("order_sn"))
        // Built through Robolectric rather than by route, so recreate can be called on the
        // controller.
        val screen = Robolectric.buildActivity(PurChasedCouseActivity::class.java).setup()
        // Waits until the pages are attached before recreating.
        waitFor { list<PurChasedCourseFragment>(screen.get()) != null }
        screen.recreate()
        // After recreation, the fragment restored by the system must load the course again.
        waitFor { list<PurChasedCourseFragment>(screen.get())?.adapter?.itemCount == 1 }
    }
}
