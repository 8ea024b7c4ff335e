package com.ixvera.xiangdeng.fitness.watch

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.haibin.calendarview.CalendarView
import java.util.Calendar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garmevel.leoguard.testing.AppTest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.yucheng.ycbtsdk.SimulatedWatch
import com.yucheng.ycbtsdk.YCBTClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Hosts one of the watch's fragments, as MainActivity hosts its tabs. */
class FragmentHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.custom })
        val fragment = Class.forName(intent.getStringExtra("fragment")!!).newInstance() as Fragment
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().add(android.R.id.custom, fragment).commitNow()
    }
}

/** The watch's tests: a user of the server stand-in, and simulated watches in range. */
abstract class WatchTest : AppTest() {
    var token = ""
    var userId = ""

    /** Logs in as one of the stand-in's seeded users, as the login screen does. */
    fun login(mobile: String = "13800000001", password: String = "run12345") {
        token = loginByPassword(mobile, password).user_token!!
        userId = AccountManger.getInstance().userId!!
    }

    /** Calls the server as the logged-in user: a JSON body posts, none gets. */
    fun call(path: String, body: String? = null): JsonObject {
        val c = URL(server.url() + "/app-api" + path).openConnection() as HttpURLConnection
        if (token.isNotEmpty()) c.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return Gson().fromJson(c.inputStream.reader().readText(), JsonObject::class.java)
    }

    /** The latest toast's text, also of a toast that shows its own view (blankj's ToastUtils). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { firstText(it) } ?: latestToast()

    private fun firstText(v: View): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstText(v.getChildAt(it)) }
        else -> null
    }

    /** Bluetooth on, and the app allowed to use it. */
    fun grantBluetooth() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    /** Places a watch and links it as the app does. */
    fun connect(mac: String = "C0:FF:EE:00:00:01", name: String = "W8"): SimulatedWatch {
        val watch = SimulatedWatch.place(mac, name)
        YCBTClient.connectBle(mac, null)
        settle { watch.isConnected }
        return watch
    }

    /** Clicks a screen's button as a user does, not within the 500 ms in which BaseActivity drops a repeat click. */
    fun tap(view: View) {
        Thread.sleep(510)
        view.performClick()
    }

    /** Lets the given time pass on the main looper's clock, the watch answering meanwhile. */
    fun pass(ms: Long) {
        for (i in 0 until ms / 100) {
            SimulatedWatch.awaitIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Runs the watch's SDK thread and the main looper, its clock moving on, until [done] holds. */
    fun settle(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            SimulatedWatch.awaitIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Taps a day of the shown month, as a finger does. */
    fun tapDay(calendar: CalendarView, day: Int) {
        val month = calendar.monthViewPager
        val c = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        val cell = c.get(Calendar.DAY_OF_WEEK) - 1 + day - 1
        val header = 32 * month.resources.displayMetrics.density
        val x = month.width / 7f * (cell % 7 + 0.5f)
        val y = header + (month.height - header) / 6f * (cell / 7 + 0.5f)
        val t = SystemClock.uptimeMillis()
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
    }
}
