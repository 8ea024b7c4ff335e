package com.ixvera.xiangdeng.fitness.user.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.garmevel.leoguard.testing.AppTest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL

/** The settings tests' base: a signed-in user of the server stand-in, and its plain calls. */
abstract class UserTest : AppTest() {
    lateinit var token: String

    /** Calls the server stand-in as the signed-in user; returns the reply's data. */
    fun api(path: String, body: Any? = null): JsonObject {
        val con = URL(server.url() + "/app-api" + path).openConnection() as HttpURLConnection
        if (::token.isInitialized) con.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            con.requestMethod = "POST"
            con.doOutput = true
            con.setRequestProperty("Content-Type", "application/json")
            con.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        return Gson().fromJson(con.inputStream.reader().readText(), JsonObject::class.java)
    }

    /** Signs in as the app's login does: the token and the user are kept by AccountManger. */
    fun login(mobile: String, password: String): UserInfo {
        val info = loginByPassword(mobile, password)
        token = info.user_token!!
        return info
    }

    /** A new user of the server stand-in, signed in. */
    fun newUser(mobile: String, vararg fields: Pair<String, Any>): UserInfo {
        server.addRecord("users", mutableMapOf<String, Any>("mobile" to mobile, "password" to "abc12345", "nickname" to "用户$mobile").apply { putAll(fields) })
        return login(mobile, "abc12345")
    }

    /** A picture file of [size] pixels of noise (over 1 KB, which the pickers ask for). */
    fun picture(name: String, size: Int): File = File(app.cacheDir, name).apply {
        val random = java.util.Random(size.toLong())
        val bitmap = Bitmap.createBitmap(IntArray(size * size) { random.nextInt() or (0xFF shl 24) }, size, size, Bitmap.Config.ARGB_8888)
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Taps [button], which opens the picture picker, and picks [picture] there. */
    fun Activity.pick(button: View, picture: File) {
        // the picker takes a tap less than 600 ms after its last one (of any earlier test) for a double tap
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        button.performClick()
        val picker = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).nextStartedActivity
        val media = LocalMedia.generateLocalMedia(app, picture.path).apply { realPath = picture.path }
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
    }

    fun <T : View> Activity.view(id: Int): T = window.decorView.findViewById(id)

    fun Activity.text(id: Int): String = view<TextView>(id).text.toString()

    fun Activity.click(id: Int) {
        view<View>(id).performClick()
    }
}
