package com.ixvera.xiangdeng.fitness.wallet

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garmevel.leoguard.testing.AppTest
import com.google.gson.Gson
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import kotlin.random.Random

/** The wallet's tests: a user of the server stand-in with the given fields, logged in as the login screen leaves the app. */
abstract class WalletTest : AppTest() {
    lateinit var user: UserInfo

    fun login(vararg fields: Pair<String, Any>): UserInfo {
        val id = newUser(*fields)
        user = loginByPassword(mobileOf(id), "pw$id")
        return user
    }

    /** A user of the server stand-in (not logged in); returns its id. */
    fun newUser(vararg fields: Pair<String, Any>): Long {
        val id = Random.nextLong(10_000_000, 99_999_999)
        val u = mapOf("id" to id, "mobile" to mobileOf(id), "password" to "pw$id", "nickname" to "用户$id") + fields
        server.addSeed(Gson().toJson(mapOf("tables" to mapOf("users" to listOf(u)))))
        return id
    }

    fun mobileOf(id: Long) = "139$id"

    /** Opens a screen by its route, as the app's callers do, and starts it. */
    fun route(path: String, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): Activity {
        ARouter.getInstance().build(path).also(build).navigation()
        return next()
    }

    companion object {
        private var lastTap = 0L
    }

    /** The app drops a click that comes within 500 ms (of real time) of the last one. */
    private fun pastClickGuard() {
        Thread.sleep(maxOf(0, 510 - (System.currentTimeMillis() - lastTap)))
        lastTap = System.currentTimeMillis()
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    fun Activity.tap(id: Int) {
        pastClickGuard()
        view<View>(id).performClick()
        waitFor { true }
    }

    /** Asks for an SMS code with [button]; once the screen holds the reply, the button counts down. Returns the code. */
    fun Activity.requestCode(button: Int): String {
        tap(button)
        waitFor { !view<View>(button).isEnabled }
        return server.lastSmsCode(this@WalletTest.user.mobile)!!
    }

    fun Activity.text(id: Int): String = view<TextView>(id).text.toString()

    /** The texts of a list's rows (each row's TextViews, joined by spaces). */
    fun RecyclerView.rows(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { texts(getChildAt(it)).joinToString(" ") }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps a list's row (its child-click view, R.id.root). */
    fun RecyclerView.tapRow(index: Int) {
        rows()
        pastClickGuard()
        getChildAt(index).findViewById<View>(R.id.root).performClick()
        waitFor { true }
    }

    fun toastIs(text: String) = try { waitFor { latestToast() == text } } catch (e: IllegalStateException) { throw AssertionError("toast: " + latestToast()) }
}
