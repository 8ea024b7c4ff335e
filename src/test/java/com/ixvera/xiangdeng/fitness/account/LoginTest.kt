/*
 * Walks the login screens as a user would: SMS code login, password login, the agreement links on
 * the login and register screens, and WeChat login followed by binding a phone. Each test types
 * into the screen's view binding, taps, and reads the result from toasts, enabled states, the
 * stored account and the next started activity. SMS codes are read back from the test server once
 * the code button has been tapped. A WeChat reply is built as an intent to WXEntryActivity. Taps
 * that follow another tap go through tap, so the click guard does not drop them.
 */
package com.ixvera.xiangdeng.fitness.account

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.garmevel.leoguard.testing.AppTest
import com.garmevel.leoguard.wxapi.WXEntryActivity
import com.ixvera.network.core.NetSetting
import com.ixvera.xiangdeng.fitness.account.bindphone.BindPhoneActivity
import com.ixvera.xiangdeng.fitness.account.login.LoginActivity
import com.ixvera.xiangdeng.fitness.account.register.RegisterActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** BaseActivity drops a click that comes within 500 ms of the last one. */
fun tap(view: View) {
    // Sleeping the full 500 ms guarantees the gap since any earlier click, at the cost of half a
    // second per tap.
    Thread.sleep(500)
    view.performClick()
}

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /** The screen that the app opened last: its class name. */
    private fun opened(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun logsInWithPhoneAndSmsCode() {
        val login = start(LoginActivity::class.java)
        val b = login.binding
        tap(b.tvGetCode)
        assertEquals("请输入手机号", latestToast())

        b.edBindPhone.setText("13900000001")
        tap(b.tvGetCode)
        // The code button disables itself while its countdown runs, which marks the request as
        // sent, so the code can then be read from the server.
        waitFor { !b.tvGetCode.isEnabled }
        b.etCode.setText(server.lastSmsCode("13900000001"))
        assertTrue(b.tvLogin.isEnabled)
        b.tvLogin.performClick()
        // Before the treaty box is ticked, login is refused with this toast even though the phone
        // and code are filled.
        assertEquals("请阅读并同意用户注册协议及隐私政策", latestToast())

        b.flCbTreaty.performClick()
        b.tvLogin.performClick()
        waitFor { login.isFinishing }
        assertTrue(AccountManger.getInstance().isLogin)
        // After login the network settings carry the stored token as a Bearer Authorization
        // header.
        assertEquals("Bearer " + AccountManger.getInstance().getUserToken(), NetSetting.instance.headers!!["Authorization"])
        assertEquals("com.garmevel.leoguard.MainActivity", opened())
    }

    @Test
    fun logsInWithPhoneAndPassword() {
        val login = start(LoginActivity::class.java)
        val b = login.binding
        b.loginTypePwd.performClick()
        b.flCbTreaty.performClick()
        b.tvLogin.performClick()
        assertEquals("请输入手机号", latestToast())

        b.edBindPhone.setText("13800000002") // a seed user of the server stand-in
        b.edtPassword.setText("eat12346")
        b.tvLogin.performClick()
        // A wrong password shows the server's error and keeps the screen open; eat12345 is the
        // seed user's password.
        waitFor { latestToast() == "账号或密码错误" }
        assertFalse(login.isFinishing)

        b.edtPassword.setText("eat12345")
        b.tvLogin.performClick()
        waitFor { login.isFinishing }
        assertEquals("com.garmevel.leoguard.MainActivity", opened())
    }

    @Test
    fun opensTheAgreementAndPrivacyPages() {
        for (screen in listOf(LoginActivity::class.java, RegisterActivity::class.java)) {
            val text = start(screen).findViewById<TextView>(R.id.tv_argres)
            val spans = (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java)
            // The first clickable span opens the user agreement and the second the privacy policy,
            // each as WebViewActivity with the page's URL under the link extra.
            for ((span, page) in spans.zip(listOf("userAgreement", "privacyAgreement"))) {
                span.onClick(text)
                val web = shadowOf(app).nextStartedActivity
                assertEquals("com.ixvera.xiangdeng.fitness.base.WebViewActivity", web.component!!.className)
                assertEquals(server.url() + "/shouweishi-h5/" + page, web.getStringExtra("link"))
            }
        }
    }

    /** WeChat's reply to a login request, as the WeChat app hands it to WXEntryActivity. */
    private fun weChatReply(openId: String): Intent {
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        // A successful auth response (errCode 0) carrying the open id; the extras below carry the
        // command type and message fields that the WeChat SDK reads before it hands the response
        // to the activity.
        val resp = SendAuth.Resp().apply { errCode = 0; this.openId = openId; code = "auth-code" }
        return Intent(app, WXEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 1)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 1, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
    }

    @Test
    fun logsInWithWeChatAndBindsAPhone() {
        val login = start(LoginActivity::class.java)
        // No WeChat app here: the SDK sends nothing and the login screen stays.
        login.binding.imgLoginByWchat.performClick()
        // Idling the main looper lets any start the click queued run, so a null opened() means
        // nothing was started.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(opened())
        assertFalse(login.isFinishing)

        start(WXEntryActivity::class.java, weChatReply("wx-open-1"))
        waitFor { login.isFinishing }
        // An open id not yet bound to any account leads to the bind phone screen, which keeps the
        // open id in its intent.
        val bind = next() as BindPhoneActivity
        assertEquals("wx-open-1", bind.intent.getStringExtra("wx_open_id"))
        val b = bind.binding
        b.tvSubmit.performClick()
        assertEquals("请输入手机号", latestToast())
        b.edtPhone.setText("12900000003")
        b.tvSubmit.performClick()
        // 12900000003 is refused as a malformed number, while 13900000003 passes the format check
        // and stops only at the missing code.
        assertEquals("请输入正确的手机号", latestToast())
        b.edtPhone.setText("13900000003")
        b.tvSubmit.performClick()
        assertEquals("请获取验证码", latestToast())

        tap(b.tvGetCode)
        waitFor { !b.tvGetCode.isEnabled }
        b.edtCode.setText(server.lastSmsCode("13900000003"))
        b.edtPassword.setText("abc123")
        b.tvSubmit.performClick()
        waitFor { bind.isFinishing }
        assertEquals("登录成功", latestToast())
        assertEquals("com.garmevel.leoguard.MainActivity", opened())

        // The bound WeChat account now logs straight in.
        AccountManger.getInstance().logout()
        // Once logged out, the same open id, now bound to a phone, finishes the login screen
        // without the bind step.
        val again = start(LoginActivity::class.java)
        start(WXEntryActivity::class.java, weChatReply("wx-open-1"))
        waitFor { again.isFinishing }
        assertTrue(AccountManger.getInstance().isLogin)
        assertEquals("com.garmevel.leoguard.MainActivity", opened())
    }
}
