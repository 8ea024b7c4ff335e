package com.garmevel.leoguard.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixvera.network.core.BackgroundThread
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.CommonConfig
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.yucheng.ycbtsdk.SimulatedWatch
import stubserver.StubServer
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Base of the app's tests: the server stand-in runs on a free localhost port, and the app (its
 * manifest's Application) is pointed at it through the system property server.url.
 */
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Android starts the manifest's providers with the app (utilcodex's starts its ActivityUtils); Robolectric waits for a first use. */
    @Before
    fun startProviders() {
        app.contentResolver.acquireContentProviderClient("com.garmevel.leoguard.utilcode.fileprovider")!!.close()
    }

    /**
     * Android starts each app in a new process; Robolectric keeps one JVM for all tests. So the
     * singletons that the app and its libraries keep are dropped after each test, and the next test's
     * Application starts them afresh.
     */
    @After
    fun endProcess() {
        setStatic("com.ixvera.xiangdeng.fitness.base.manager.AccountManger", "sInstance", null)
        setStatic("com.ixvera.base.baseapp.AppManager", "activityStack", null)
        setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null)
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false)
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false)
        setStatic("com.ixvera.base.utils.CommonUtil", "lastClickTime", 0L)
        setStatic("com.ixvera.xiangdeng.fitness.base.utils.ossutils.OssUploadUtils", "instance", null)
        SimulatedWatch.reset()
        // No reply reaches a screen of an ended process.
        requests().clear()
        parsed()
        // blankj's preferences of the ended app (its Utils moves to the next app when that app's provider starts).
        (getStatic("com.blankj.utilcode.util.SPUtils", "SP_UTILS_MAP") as MutableMap<*, *>).clear()
    }

    /** The app's requests that have been sent and not yet answered. */
    private fun requests() = getStatic("com.ixvera.network.noHttp.CallServer", "requestInstance").let { server ->
        server.javaClass.getDeclaredField("running").apply { isAccessible = true }.get(server) } as MutableList<*>

    /** True once every request that the app sent has been answered, as a user sees a screen finish loading. */
    fun loaded(): Boolean {
        if (requests().isNotEmpty()) return false
        parsed()
        shadowOf(Looper.getMainLooper()).idle()
        return requests().isEmpty()
    }

    /** Waits until the app's background thread has parsed the replies handed to it (it posts their results to the main looper). */
    private fun parsed() {
        val done = CountDownLatch(1)
        BackgroundThread.post(Runnable { done.countDown() })
        check(done.await(10, TimeUnit.SECONDS)) { "timed out" }
    }

    private fun getStatic(type: String, field: String): Any =
        Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.get(null)

    private fun setStatic(type: String, field: String, value: Any?) =
        Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.set(null, value)

    /** Logs [mobile] in by password on the server stand-in and keeps the token and profile as the login screen does. */
    fun loginByPassword(mobile: String, password: String): UserInfo {
        val http = URL(server.url() + "/app-api/login-by-password").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("""{"accountNo":"$mobile","password":"$password"}""".toByteArray()) }
        val data = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
        val info = Gson().fromJson(data["userInfo"], UserInfo::class.java)
        info.user_token = data["token"].asString
        AccountManger.getInstance().userInfo = info
        CommonConfig.setHeaders()
        return info
    }

    /**
     * Runs the main looper and waits for work on other threads until [done] holds. A user who waits
     * to see something taps afresh after it, so the screens' quick-repeat guard lets the next tap pass
     * however fast this machine got there.
     */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return setStatic("com.ixvera.base.utils.CommonUtil", "lastClickTime", 0L)
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Starts [screen] as Android does, with [intent]'s extras. */
    fun <T : Activity> start(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent ?: Intent(app, screen)).setup().get()

    /** The next screen that the app started (waiting for it), started in turn. */
    fun next(timeoutMs: Long = 10_000): Activity {
        var intent: Intent? = null
        waitFor(timeoutMs) { shadowOf(app).nextStartedActivity.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent!!.component!!.className) as Class<Activity>
        return start(screen, intent)
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Writes a PNG of [view] (a screen's decor view, or a dialog's) into the folder named by -Dscreens. */
    fun snapshot(name: String, view: View) {
        val dir = System.getProperty("screens") ?: return
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir).mkdirs()
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        lateinit var server: StubServer

        /** Each test class starts from the server's seed, whichever classes ran before it. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer()
            System.setProperty("server.url", server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
