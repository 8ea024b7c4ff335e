/*
 * Tests the password and phone flows: changing the login password with the old one, resetting the
 * login or payment password by SMS, and moving the account to a new number. Each test creates a
 * user with password abc12345 under a number no other test uses. SMS codes are read back from the
 * server with lastSmsCode once the send button turns disabled. Success is then confirmed by
 * logging in with the new password or by reading the user from the server.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordTest : UserTest() {

    /**
     * The text is set directly instead of typed, and text watchers on the field still see the
     * change.
     */
    private fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** Submits the three fields of the old-password screen and returns the toast. */
    private fun Activity.submitOld(old: String, new: String, again: String): String? {
        type(R.id.edt_modify_old_password, old)
        type(R.id.edt_modify_new_password, new)
        type(R.id.edt_modify_password, again)
        click(R.id.tv_modify_password_submit)
        // The toast is read at once after the click, so this fits checks the screen makes before
        // any reply, and callers wait for server results separately.
        return latestToast()
    }

    @Test
    fun changesThePasswordWithTheOldOne() {
        newUser("13900000401")
        // Each tap is followed by next() to reach the screen it opened.
        start(AccountSafeActivity::class.java).click(R.id.rl_modify_pwd)
        next().click(R.id.tv_old_password)
        val screen = next()
        assertTrue(screen is OldPasswordActivity)

        screen.submitOld("abc12345", "new12345", "new12345")
        // A successful change signs the user out, so the new password is proven by a fresh login.
        waitFor { latestToast() == "密码修改成功" }
        assertFalse(AccountManger.getInstance().isLogin)
        login("13900000401", "new12345")
    }

    @Test
    fun oldPasswordChecks() {
        newUser("13900000402")
        val screen = start(OldPasswordActivity::class.java)
        // The checks come in order: no old password, no repeat, a repeat that differs, and then
        // letters only, which fails the digits-plus-letters rule.
        assertEquals("请输入原密码", screen.submitOld("", "", ""))
        assertEquals("请再次输入新密码", screen.submitOld("abc12345", "new12345", ""))
        assertEquals("两次密码输入不一致", screen.submitOld("abc12345", "new12345", "new12346"))
        assertEquals("请输入密码(6~12位数字+字母)", screen.submitOld("abc12345", "abcdefgh", "abcdefgh"))
        // A wrong old password passes the local checks and is turned down by the server, so its
        // toast is waited for.
        screen.submitOld("wrong123", "new12345", "new12345")
        waitFor { latestToast() == "原密码错误" }
    }

    @Test
    fun resetsThePasswordBySms() {
        newUser("13900000403")
        // ModifyType 1 opens the login-password reset, and the payment-password test below passes
        // 2.
        val verify = start(ModifyPwdActivity::class.java, Intent(app, ModifyPwdActivity::class.java).putExtra("ModifyType", 1))
        verify.click(R.id.tv_change_password_code)
        // The code button turns disabled once a code is sent, which shows the server now holds a
        // code for this number.
        waitFor { !verify.view<View>(R.id.tv_change_password_code).isEnabled }
        // The !! fails the test if no code was recorded for the number.
        verify.type(R.id.et_text, server.lastSmsCode("13900000403")!!)
        verify.click(R.id.btn_next)

        val reset = next()
        assertTrue(reset is ModifyPasswordActivity)
        reset.type(R.id.edt_modify_new_password, "sms12345")
        reset.type(R.id.edt_modify_password, "sms12345")
        reset.click(R.id.tv_modify_password_submit)
        waitFor { latestToast() == "修改成功" }
        login("13900000403", "sms12345")
    }

    @Test
    fun smsVerifyAndResetChecks() {
        newUser("13900000404")
        val verify = start(ModifyPwdActivity::class.java, Intent(app, ModifyPwdActivity::class.java).putExtra("ModifyType", 1))
        // Next is refused both with an empty field and with a typed code while no code has been
        // requested.
        verify.click(R.id.btn_next)
        assertEquals("请先获取验证码", latestToast())
        verify.type(R.id.et_text, "123456")
        verify.click(R.id.btn_next)
        assertEquals("请先获取验证码", latestToast())
        verify.click(R.id.tv_change_password_code)
        waitFor { !verify.view<View>(R.id.tv_change_password_code).isEnabled }
        // A three-digit code is refused with a toast read at once, before any reply.
        verify.type(R.id.et_text, "123")
        verify.click(R.id.btn_next)
        assertEquals("验证码不正确", latestToast())

        // The reset screen is started on its own with type 1, so its checks are tested apart from
        // the SMS step.
        val reset = start(ModifyPasswordActivity::class.java, Intent(app, ModifyPasswordActivity::class.java).putExtra("type", 1))
        val submit = { new: String, again: String ->
            reset.type(R.id.edt_modify_new_password, new)
            reset.type(R.id.edt_modify_password, again)
            reset.click(R.id.tv_modify_password_submit)
            latestToast()
        }
        assertEquals("请输入新密码", submit("", ""))
        // The four-character ab12 gets a different message from the letters-only abcdefgh, which
        // fails the format rule.
        assertEquals("请输入密码", submit("ab12", "ab12"))
        assertEquals("两次输入的密码不一致", submit("abc12345", "abc12346"))
        assertEquals("请输入密码(6~12位数字+字母)", submit("abcdefgh", "abcdefgh"))
    }

    @Test
    fun paymentPasswordBySmsOpensTheChangeAndSubmitsIt() {
        newUser("13900000407")
        val verify = start(ModifyPwdActivity::class.java, Intent(app, ModifyPwdActivity::class.java).putExtra("ModifyType", 2))
        verify.click(R.id.tv_change_password_code)
        waitFor { !verify.view<View>(R.id.tv_change_password_code).isEnabled }
        verify.type(R.id.et_text, server.lastSmsCode("13900000407")!!)
        verify.click(R.id.btn_next)

        val reset = next()
        assertTrue(reset is ModifyPasswordActivity)
        reset.type(R.id.edt_modify_new_password, "246810")
        // The repeat differs by its last digit, and that mismatch is caught before anything is
        // sent.
        reset.type(R.id.edt_modify_password, "246811")
        reset.click(R.id.tv_modify_password_submit)
        assertEquals("两次密码输入不一致", latestToast())
        // The payment-password path is blank in the app, so the server refuses it: the screen says so and stays.
        reset.type(R.id.edt_modify_password, "246810")
        reset.click(R.id.tv_modify_password_submit)
        waitFor { loaded() }
        assertFalse(reset.isFinishing)
    }

    @Test
    fun changesThePhone() {
        newUser("13900000405")
        val safe = start(AccountSafeActivity::class.java)
        // The change takes two SMS codes: one to the current number on the verify screen and one
        // to the new number on the bind screen.
        safe.click(R.id.rl_modify_phone)
        val verify = next()
        verify.click(R.id.tv_change_password_code)
        waitFor { !verify.view<View>(R.id.tv_change_password_code).isEnabled }
        verify.type(R.id.et_text, server.lastSmsCode("13900000405")!!)
        verify.click(R.id.btn_next)

        val bind = next()
        assertTrue(bind is ModifyPhoneActivity)
        bind.type(R.id.edt_modify_new_phone, "13900000499")
        bind.click(R.id.tv_modify_code)
        waitFor { !bind.view<View>(R.id.tv_modify_code).isEnabled }
        bind.type(R.id.edt_modify_code, server.lastSmsCode("13900000499")!!)
        bind.click(R.id.tv_modify_confirm)
        waitFor { latestToast() == "手机号修改成功" }
        // Success also closes the account-safety screen, and the server's user then holds the new
        // mobile.
        assertTrue(safe.isFinishing)
        assertEquals("13900000499", api("/biz/user/getByToken").getAsJsonObject("data").get("mobile").asString)
    }

    @Test
    fun newPhoneChecks() {
        newUser("13900000406")
        val bind = start(ModifyPhoneActivity::class.java)
        // A seven-digit number is refused before any code is sent.
        bind.type(R.id.edt_modify_new_phone, "1390000")
        bind.click(R.id.tv_modify_code)
        assertEquals("请输入正确的手机号码", latestToast())
        bind.type(R.id.edt_modify_new_phone, "13900000498")
        bind.click(R.id.tv_modify_code)
        waitFor { !bind.view<View>(R.id.tv_modify_code).isEnabled }
        // A five-digit code is refused for length even after a valid code was requested.
        bind.type(R.id.edt_modify_code, "12345")
        bind.click(R.id.tv_modify_confirm)
        assertEquals("验证码长度不够", latestToast())
    }
}
