package com.garmevel.leoguard

import android.view.View
import com.garmevel.leoguard.testing.AppTest
import com.ixvera.xiangdeng.fitness.account.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start, as the README's start command runs it (-Dscreens=folder writes a PNG of each
 * screen): a fresh install opens the launcher, agrees to the user treaty and reaches the login
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {
    @Test
    fun freshInstallReachesLogin() {
        val splash = start(SplashActivity::class.java)
        snapshot("1-splash", splash.window.decorView)
        val treaty = ShadowDialog.getLatestDialog()
        snapshot("2-user-treaty", treaty.window!!.decorView)
        treaty.findViewById<View>(R.id.tv_garee).performClick()
        assertEquals("请阅读并同意协议", latestToast())
        treaty.findViewById<View>(R.id.ll_check_agreement).performClick()
        treaty.findViewById<View>(R.id.tv_garee).performClick()
        val login = next()
        assertTrue(login is LoginActivity)
        snapshot("3-login", login.window.decorView)
    }

    /** A server with no start page set still lets the launcher through. */
    @Test
    fun startsWithoutAStartPage() {
        server.addSeed("""{"config": {"start_page": ""}}""")
        try {
            start(SplashActivity::class.java)
            val treaty = ShadowDialog.getLatestDialog()
            treaty.findViewById<View>(R.id.ll_check_agreement).performClick()
            treaty.findViewById<View>(R.id.tv_garee).performClick()
            assertTrue(next() is LoginActivity)
        } finally {
            server.addSeed("""{"config": {"start_page": "/oss/leoguard/image/start-page.png"}}""")
        }
    }
}
