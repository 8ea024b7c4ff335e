/*
 * Drives the main screen under Robolectric: its five tabs, the dialogs it opens on start, the
 * health report tab's choice of screen, the double-back exit, the WeChat pay result screen and the
 * crash screen. Each test starts a screen through the base class and checks the outcome through
 * view state, toasts, started activities or EventBus events. Tabs are read from the ViewPager's
 * current item, and popups are found as the last BasePopupView attached to the window's decor
 * view. Results that arrive from the test server on other threads are polled with waitFor instead
 * of asserted at once.
 */
package com.garmevel.leoguard

import android.content.ClipboardManager
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.garmevel.leoguard.crash.CrashActivity
import com.garmevel.leoguard.wxapi.WXPayEntryActivity
import com.ixvera.xiangdeng.fitness.account.login.LoginActivity
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.base.event.MainChangeTab
import com.ixvera.xiangdeng.fitness.base.event.PaySuccessEvent
import com.ixvera.xiangdeng.fitness.home.dialog.AppAdDialog
import com.ixvera.xiangdeng.fitness.home.dialog.NewUsersDialog
import com.ixvera.xiangdeng.fitness.watch.ConnectWatchActivity
import com.ixvera.xiangdeng.fitness.watch.WatchTest
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen and the app module's own screens. */
@RunWith(RobolectricTestRunner::class)
class MainTest : WatchTest() {
    private fun pager(main: MainActivity) = main.findViewById<ViewPager>(R.id.view_pager)

    /**
     * Scans the decor view's children from first to last and keeps the last BasePopupView, the
     * most recently attached popup; returns null when no popup is attached.
     */
    private fun popup(main: MainActivity): BasePopupView? {
        val decor = main.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.lastOrNull { it is BasePopupView } as BasePopupView?
    }

    @Test
    fun fiveTabsSwitchByTapAndByEvent() {
        login()
        val main = start(MainActivity::class.java)
        // The pager holds one page per bottom tab; the course tab maps to page 1 and the mine tab
        // to page 4, as the asserts below check.
        assertEquals(5, pager(main).adapter!!.count)
        main.findViewById<View>(R.id.ll_course_tab).performClick()
        assertEquals(1, pager(main).currentItem)
        // A MainChangeTab event also switches the page, but the switch is checked with waitFor
        // rather than an immediate assert.
        EventBus.getDefault().post(MainChangeTab(3))
        waitFor { pager(main).currentItem == 3 }
        main.findViewById<View>(R.id.ll_mine_tab).performClick()
        assertEquals(4, pager(main).currentItem)
    }

    @Test
    fun openingShowsTheGiftThenTheAdAndSendsTheVersion() {
        login()
        val main = start(MainActivity::class.java)
        // The gift dialog is expected first, and the ad dialog only after the gift's close button
        // is tapped, so these waits must stay in this order.
        waitFor { popup(main) is NewUsersDialog }
        popup(main)!!.findViewById<View>(com.ixvera.xiangdeng.fitness.home.R.id.iv_close).performClick()
        waitFor { popup(main) is AppAdDialog }
        // The main screen sends the app's version to the server; the test reads the saved user
        // info back until its edition field holds it.
        waitFor { call("/user/follow/getUserInfo", "{}").getAsJsonObject("data")["edition"]?.asString == "安卓—1.0.0" }
    }

    @Test
    fun healthReportTabAsksToLogIn() {
        val main = start(MainActivity::class.java)
        // The home tab's own requests, refused without a login, send the user to log in first.
        waitFor { loaded() }
        // Drops any screens already started, such as a login screen opened by the refused home-tab
        // requests, so that next() returns the one that the tab tap starts.
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.ll_store_tab).performClick()
        assertTrue(next() is LoginActivity)
    }

    @Test
    fun healthReportTabFollowsWatchAndReport() {
        login()
        // Without a connected watch the health report tab opens the connect screen; after
        // connect() it opens the evaluation page, and once a report exists for the user it
        // switches the pager to page 2 instead of starting a screen.
        grantBluetooth()
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.ll_store_tab).performClick()
        assertTrue(next() is ConnectWatchActivity)

        connect()
        main.findViewById<View>(R.id.ll_store_tab).performClick()
        val evaluation = next()
        assertTrue(evaluation is WebViewActivity)
        assertTrue(evaluation.intent.getStringExtra("link")!!.contains("/shouweishi-h5/evaluation"))

        // Seeding a report with a score for this user is what makes the third tap switch pages
        // rather than open the evaluation page again.
        server.addRecord("v1/api/report", mapOf("userId" to userId, "score" to 90))
        main.findViewById<View>(R.id.ll_store_tab).performClick()
        waitFor { pager(main).currentItem == 2 }
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        // A logged-out user's main screen closes for the login page as soon as the home tab's requests are refused.
        login()
        val main = start(MainActivity::class.java)
        waitFor { loaded() }
        // The same key event is sent twice with no wait in between, well inside the two-second
        // window; the first press only shows the toast and keeps the screen open.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再按一次退出", toast())
        assertTrue(!main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }

    /**
     * Collects the code of every PaySuccessEvent, so the test can check that only a successful
     * payment posts one.
     */
    class PaySubscriber {
        val codes = ArrayList<Int>()
        @Subscribe
        fun on(event: PaySuccessEvent) { codes.add(event.code) }
    }

    @Test
    fun weChatPayResultPostsSuccessOrTellsWhy() {
        val subscriber = PaySubscriber().also { EventBus.getDefault().register(it) }
        // Each call starts a fresh pay result screen and hands it a PayResp with the given
        // errCode, the way WeChat's reply reaches it.
        fun result(code: Int) = start(WXPayEntryActivity::class.java).also { it.onResp(PayResp().apply { errCode = code }) }
        // errCode 0 finishes the screen and posts code 0; -2 (cancel) and -1 (failure) only show
        // their toasts, so the list still holds just the one 0.
        assertTrue(result(0).isFinishing)
        assertEquals(listOf(0), subscriber.codes)
        result(-2)
        assertEquals("取消支付", toast())
        result(-1)
        assertEquals("支付失败", toast())
        assertEquals(listOf(0), subscriber.codes)
    }

    @Test
    fun aCrashOpensTheCrashScreenWithItsReport() {
        // Hands the exception straight to the default handler instead of throwing it, so the test
        // thread keeps running; the handler is expected to start CrashActivity with the report.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val crash = next()
        assertTrue(crash is CrashActivity)
        val info = crash.findViewById<TextView>(R.id.tv_crash_info).text.toString()
        assertTrue(info.contains("IllegalStateException: boom"))
        crash.findViewById<View>(R.id.btn_copy).performClick()
        // The copy button puts exactly the report text shown on the screen into the clipboard's
        // first item.
        assertEquals(info, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("已复制到剪切板", toast())
    }
}
