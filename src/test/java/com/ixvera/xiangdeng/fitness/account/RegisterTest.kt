/*
 * Covers registration, filling the invite code from a scanned QR code, and resetting a forgotten
 * password. Registration and reset follow the same steps: type the phone, tap the code button
 * through tap, wait until it disables, read the SMS code from the test server and submit. The QR
 * case posts the scan screen's result on EventBus itself, under the type that the register screen
 * passed when it started the scan screen.
 */
package com.ixvera.xiangdeng.fitness.account

import android.Manifest
import com.garmevel.leoguard.testing.AppTest
import com.ixvera.xiangdeng.fitness.account.forget.ForgetActivity
import com.ixvera.xiangdeng.fitness.account.login.LoginActivity
import com.ixvera.xiangdeng.fitness.account.register.RegisterActivity
import com.ixvera.xiangdeng.fitness.base.QRCodeScanActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterTest : AppTest() {

    @Test
    fun registersAndOpensTheMainScreen() {
        start(LoginActivity::class.java).binding.tvRegist.performClick()
        val register = next() as RegisterActivity
        val b = register.binding
        b.edtPhone.setText("13900000011")
        b.edtPassword.setText("abcd1234")
        b.tvRegister.performClick()
        // Submitting before a code was requested is refused with this toast, even with the phone
        // and password filled.
        assertEquals("请获取验证码", latestToast())

        tap(b.tvGetCode)
        waitFor { !b.tvGetCode.isEnabled }
        b.edtCode.setText(server.lastSmsCode("13900000011"))
        assertTrue(b.tvRegister.isEnabled)
        b.tvRegister.performClick()
        assertEquals("请阅读并同意用户注册协议及隐私政策", latestToast())

        b.llytAgree.performClick()
        b.tvRegister.performClick()
        waitFor { register.isFinishing }
        assertEquals("13900000011", AccountManger.getInstance().getPhone())
        val main = shadowOf(app).nextStartedActivity
        assertEquals("com.garmevel.leoguard.MainActivity", main.component!!.className)
        // The isRegister extra tells the main screen that it follows a fresh registration.
        assertTrue(main.getBooleanExtra("isRegister", false))
    }

    @Test
    fun fillsTheInviteCodeFromItsQrCode() {
        // Granting the camera and media permissions up front lets the scan button start the scan
        // screen directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val register = start(RegisterActivity::class.java)
        register.binding.ivScan.performClick()
        val scan = shadowOf(app).nextStartedActivity
        assertEquals(QRCodeScanActivity::class.java.name, scan.component!!.className)
        val type = scan.getStringExtra("type")

        // What the scan screen hands back: the decoded text under the type that opened it.
        EventBus.getDefault().post(QRCodeScanActivity.QRCodeInfo("https://app.example/share?invite_code=IV42", type))
        // The invite_code query parameter of the scanned URL fills the invite field; a URL without
        // it only shows the toast.
        assertEquals("IV42", register.binding.edtInvite.text.toString())
        EventBus.getDefault().post(QRCodeScanActivity.QRCodeInfo("https://app.example/share", type))
        assertEquals("请扫描正确二维码", latestToast())
    }

    @Test
    fun resetsThePasswordAndGoesBackToLogin() {
        // Adds an account for this number to the server, so the reset has a user to change.
        server.addRecord("users", mapOf("mobile" to "13900000021", "password" to "old123"))
        start(LoginActivity::class.java).binding.tvForgetPsd.performClick()
        val forget = next() as ForgetActivity
        val b = forget.binding
        tap(b.tvGetCode)
        assertEquals("手机号不能为空", latestToast())

        b.edtPhone.setText("13900000021")
        tap(b.tvGetCode)
        waitFor { !b.tvGetCode.isEnabled }
        b.edtCode.setText(server.lastSmsCode("13900000021"))
        b.edtPassword.setText("12345")
        // A five-character password keeps submit disabled; six characters enable it.
        assertTrue(!b.tvSubmit.isEnabled)
        b.edtPassword.setText("new123")
        assertTrue(b.tvSubmit.isEnabled)
        b.tvSubmit.performClick()
        waitFor { forget.isFinishing }
    }
}
