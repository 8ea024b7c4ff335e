package com.ixvera.xiangdeng.fitness.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garmevel.leoguard.testing.AppTest
import com.ixvera.base.utils.CommonUtil
import com.luck.picture.lib.utils.DoubleUtils
import com.google.gson.JsonParser
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import java.net.HttpURLConnection
import java.net.URL

/** The mine part's tests: a seeded user logs in on the server stand-in, as the login screen does. */
abstract class MineTest : AppTest() {
    /** A new user on the server stand-in (with any other [fields]), so that a test's follows, blocks and orders are its own; returns the id. */
    fun newUser(nickname: String, mobile: String = "139" + (10000000..99999999).random(), fields: Map<String, Any> = emptyMap()): Pair<String, String> =
        server.addRecord("users", mapOf("mobile" to mobile, "password" to "pw123456", "nickname" to nickname, "sex" to 2, "invite_code" to "IV$mobile") + fields) to mobile

    /** Logs in by password (a new user of its own by default) and keeps the token and profile as LoginActivity does. */
    fun login(mobile: String = newUser("测试用户").second, password: String = "pw123456"): UserInfo = loginByPassword(mobile, password)

    /** Posts JSON to the server stand-in (as the logged-in user) and returns the reply's data. */
    fun call(path: String, json: String = "{}", token: String? = AccountManger.getInstance().getUserToken()) = (URL(server.url() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        token?.let { setRequestProperty("Authorization", "Bearer $it") }
        outputStream.use { it.write(json.toByteArray()) }
        JsonParser.parseString(inputStream.reader().readText()).asJsonObject["data"]
    }

    /** Opens [path] as the app's code does, and returns the screen that it started. */
    fun route(path: String, vararg extras: Pair<String, String>): Activity {
        val card = ARouter.getInstance().build(path)
        extras.forEach { card.withString(it.first, it.second) }
        card.navigation()
        return next()
    }

    /**
     * A user's tap, apart from the last: the screens drop a tap within 500 ms of the last one (CommonUtil.isFastClick),
     * PictureSelector an open within 600 ms of its last by SystemClock (DoubleUtils.isFastDoubleClick).
     */
    fun click(view: View) {
        CommonUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        view.performClick()
        waitFor { true }
    }

    /** A view of the topmost popup over [screen] that holds [id]. */
    fun popupView(screen: Activity, id: Int): View {
        val decor = screen.window.decorView as ViewGroup
        for (i in decor.childCount - 1 downTo 0) decor.getChildAt(i).findViewById<View>(id)?.let { return it }
        throw AssertionError("no popup view " + screen.resources.getResourceName(id))
    }

    /** The row of [list] at [position], laid out as the screen shows it. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
