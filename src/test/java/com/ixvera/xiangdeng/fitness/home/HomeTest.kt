package com.ixvera.xiangdeng.fitness.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.garmevel.leoguard.testing.AppTest
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The home, exercise and gold tests: each logs in a user of its own, made on the server stand-in. */
abstract class HomeTest : AppTest() {
    /** Makes a user with [fields] on the server and logs it in, keeping its token and profile as the login screen does. */
    fun login(vararg fields: Pair<String, Any>): UserInfo {
        val mobile = "139" + (10_000_000 + (Math.random() * 89_999_999).toLong())
        server.addRecord("users", mutableMapOf<String, Any>("mobile" to mobile, "password" to "pw123456", "nickname" to "测试$mobile").apply { putAll(fields) })
        return loginByPassword(mobile, "pw123456")
    }

    /** Posts [json] to the server stand-in as the logged-in user and returns the reply's data. */
    fun call(path: String, json: String = "{}"): JsonElement? = (URL(server.url() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        AccountManger.getInstance().getUserToken()?.let { setRequestProperty("Authorization", "Bearer $it") }
        outputStream.use { it.write(json.toByteArray()) }
        JsonParser.parseString(inputStream.reader().readText()).asJsonObject["data"]
    }

    /** Opens [path] as the app's code does, and returns the screen that it started. */
    fun route(path: String, vararg extras: Pair<String, Any>): Activity {
        val card = ARouter.getInstance().build(path)
        extras.forEach { (k, v) -> if (v is Int) card.withInt(k, v) else card.withString(k, v.toString()) }
        card.navigation()
        return next()
    }

    /** The views of [root] (laid out on a phone-sized screen) that carry [id]. */
    fun views(root: View, id: Int): List<View> {
        repeat(2) { // lists inside list items get their adapters in the first pass
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == id) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The latest toast's words, also of a toast that shows them in a view of its own (utilcode's ToastUtils). */
    fun toastText(): String? = latestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { views(it, android.R.id.message).firstOrNull() as? TextView }?.text?.toString()

    fun click(view: View) {
        view.performClick()
        waitFor { true }
    }
}
