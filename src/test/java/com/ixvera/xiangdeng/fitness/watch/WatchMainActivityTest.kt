/*
 * Drives the watch's main screen and its health-warning web page under Robolectric. The first test
 * adds a care user through the server, opens the main screen by its ARouter route, then walks to
 * the care tab, checks the listed care and tries the add form. The second hosts the web fragment
 * in FragmentHost, reads the URL the WebView loads and calls its JavaScript bridge directly, as
 * the page would. Both tests call login() first, because call() and the page's query parameters
 * use the token and user id it sets.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.xiangdeng.fitness.watch.fragment.NewWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The care screens, opened by their route, and the health-warning page. */
@RunWith(RobolectricTestRunner::class)
class WatchMainActivityTest : WatchTest() {

    /**
     * The fixed screen size gives the two-thirds height check below a known window to measure
     * against.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRouteOpensTheCareScreensWithTheUsersCares() {
        login()
        // Linking user 2 as a care before the screen opens means the care list has a row to show
        // when its tab is reached.
        call("/health/care/add", """{"careUserId":"2"}""")
        ARouter.getInstance().build("/watch/WatchMainActivity").navigation()
        val main = next() as WatchMainActivity
        // settle() keeps running the SDK thread and the main looper until the pager exists, or
        // fails after ten seconds.
        settle { main.findViewById<ViewPager2>(R.id.vp_content) != null }
        val hub = main.findViewById<View>(R.id.fl_vp)
        // Integer arithmetic: on an 891 dp window at xxhdpi (about 2673 px) the pager's container
        // must be taller than about 1782 px.
        assertTrue(hub.height > main.window.decorView.height * 2 / 3)
        // tap() sleeps 510 ms before clicking, so the main screen does not drop this click as a
        // repeat; child 2 is the third tab.
        tap(main.findViewById<ViewGroup>(R.id.tab_layout).getChildAt(2))
        // The row is read only once the adapter has bound position 0, which happens after the care
        // list arrives from the server.
        settle { main.findViewById<RecyclerView>(R.id.rv_home_care)?.findViewHolderForAdapterPosition(0) != null }
        val row = main.findViewById<RecyclerView>(R.id.rv_home_care).findViewHolderForAdapterPosition(0)!!.itemView
        // These are the name and phone stored on the server for user 2, the care linked above.
        assertEquals("营养师阿梅", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("13800000002", row.findViewById<TextView>(R.id.tv_phone).text.toString())
        tap(main.findViewById(R.id.tv_addFirend))
        settle { main.findViewById<View>(R.id.et_account) != null }
        // With the account field left empty, confirming must be refused with the prompt to enter a
        // phone number or user number.
        main.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("请输入手机号或用户编号", toast())
    }

    @Test
    fun theHealthWarningPageGetsTheUserAndOpensTheLinksThatItAsksFor() {
        login()
        // FragmentHost builds the fragment from the class named in the "fragment" extra and passes
        // all of the intent's extras as its arguments.
        val host = start(FragmentHost::class.java, Intent(app, FragmentHost::class.java).putExtra("fragment", NewWebViewFragment::class.java.name))
        val web = host.findViewById<WebView>(R.id.web_view)
        // Nothing is asserted until the WebView has loaded a URL.
        settle { shadowOf(web).lastLoadedUrl != null }
        val url = android.net.Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals("/shouweishi-h5/healthWarning", url.path)
        // The page gets the user id as "u" and the bearer token as "t", taken from the login
        // above.
        assertEquals(userId, url.getQueryParameter("u"))
        assertEquals("Bearer $token", url.getQueryParameter("t"))
        // The bridge is looked up under the name the page uses, nativeApi, and is called directly
        // instead of through JavaScript.
        val bridge = shadowOf(web).getJavascriptInterface("nativeApi") as NewWebViewFragment.DeviceApiHandler
        bridge.openNewWindow("""{"url":"https://h5.example/report","title":"报告"}""")
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below still
        // returns it.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertTrue(opened.component!!.className.endsWith("WebViewActivity"))
        // The link extra carries the url field of the JSON passed to the bridge; the title is not
        // checked.
        assertEquals("https://h5.example/report", opened.getStringExtra("link"))
    }
}
