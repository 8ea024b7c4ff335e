/*
 * Tests the main settings screen and what it opens: the teen-mode and signing states, logout,
 * cache clearing, the update check, the agreement and about pages, and account cancellation. Each
 * test signs in a user of its own. The checks go through the texts on screen, the toasts, the
 * login state held by AccountManger, and the activities Robolectric records as started.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : UserTest() {

    @Test
    fun showsTheUsersTeenModeAndSigning() {
        // The extra pairs go into the user record, and here they turn teen mode on with a PIN.
        newUser("13900000101", "isTeenagers" to 1, "teenagers" to "1234")
        val screen = start(SettingActivity::class.java)
        waitFor { screen.text(R.id.tv_yang_state).isNotEmpty() }
        assertEquals("已开启", screen.text(R.id.tv_yang_state))
        assertEquals("未签约", screen.text(R.id.tv_real_name_state))
        assertEquals("v1.0.0", screen.text(R.id.tv_to_update))
    }

    @Test
    fun logsOut() {
        newUser("13900000102")
        val screen = start(SettingActivity::class.java)
        screen.click(R.id.bt_out_login)
        // Logout needs the confirm in its dialog; the toast and the sign-out are checked at once,
        // while the start of the login screen is waited for.
        screen.click(R.id.tv_confirm)
        assertEquals("退出成功", latestToast())
        assertFalse(AccountManger.getInstance().isLogin)
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className?.endsWith("LoginActivity") == true }
    }

    @Test
    fun clearsTheCache() {
        newUser("13900000103")
        // A 4096-byte cache file makes the size read 4.00KB (4096 / 1024, with two decimals);
        // after clearing, it reads 0KB and the file is gone.
        val cached = File(app.cacheDir, "picture.tmp").apply { writeBytes(ByteArray(4096)) }
        val screen = start(SettingActivity::class.java)
        assertEquals("4.00KB", screen.text(R.id.tv_clear_cache))
        screen.click(R.id.ll_clear_cache)
        screen.click(R.id.tv_confirm)
        assertEquals("清理成功", latestToast())
        assertEquals("0KB", screen.text(R.id.tv_clear_cache))
        assertFalse(cached.exists())
    }

    @Test
    fun checksForAnUpdate() {
        newUser("13900000104")
        start(SettingActivity::class.java).click(R.id.ll_updates)
        waitFor { latestToast() == "当前为最新版本!" }
    }

    @Test
    fun opensTheAgreementAndAbout() {
        newUser("13900000105")
        val screen = start(SettingActivity::class.java)
        screen.click(R.id.tv_registration)
        val agreement = next()
        // The agreement screen gets its title and link as intent extras.
        assertEquals("注册协议", agreement.intent.getStringExtra("title"))
        assertTrue(agreement.intent.getStringExtra("link")!!.contains("用户协议"))
        screen.click(R.id.tv_about_us)
        assertEquals("当前版本：1.0.0", next().text(R.id.tv_show_edition))
    }

    @Test
    fun cancelsTheAccountWithAReason() {
        newUser("13900000106")
        start(SettingActivity::class.java).click(R.id.tv_account_clear)
        val form = next()
        assertTrue(form is ClearAccountActivity)
        val reasons = form.view<RecyclerView>(R.id.rcv_reason)
        form.click(R.id.tv_start_write_clear)
        // The reason list fills after the start button is tapped; row 2 is picked, and next is
        // refused until a reason text is written.
        waitFor { reasons.findViewHolderForAdapterPosition(2) != null }
        reasons.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        form.click(R.id.tv_write_next)
        assertEquals("请填写注销原因", latestToast())

        form.view<EditText>(R.id.ed_write_reason).setText("换新账号")
        form.click(R.id.tv_write_next)
        // The acceptance and the final confirm send the request, and the user is signed out and
        // sent to login.
        form.click(R.id.tv_check_ok)
        form.click(R.id.tv_confirm)
        waitFor { shadowOf(app).nextStartedActivity?.component?.className?.endsWith("LoginActivity") == true }
        assertFalse(AccountManger.getInstance().isLogin)

        // After signing back in, the cancellation entry opens the status screen instead of the
        // form, showing the request as pending with the picked reason and the text joined by a
        // comma.
        login("13900000106", "abc12345")
        start(SettingActivity::class.java).click(R.id.tv_account_clear)
        val state = next()
        assertTrue(state is SubmitAccountActivity)
        assertEquals("处理中", state.text(R.id.tv_status))
        assertTrue(state.text(R.id.tv_describe).contains("其他,换新账号"))
    }
}
