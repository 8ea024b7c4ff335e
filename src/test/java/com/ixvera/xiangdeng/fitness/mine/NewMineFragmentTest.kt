package com.ixvera.xiangdeng.fitness.mine

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.account.login.LoginActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.mine.chat.ChatActivity
import com.ixvera.xiangdeng.fitness.user.settings.ClearAccountActivity
import com.ixvera.xiangdeng.fitness.user.settings.SubmitAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The mine tab (MainActivity's tab 4), in a plain host activity as MainActivity holds it. */
@RunWith(RobolectricTestRunner::class)
class NewMineFragmentTest : MineTest() {
    /**
     * Builds and sets up a plain AppCompatActivity, registers it with AppManager, then commits a
     * new NewMineFragment into its content view.
     */
    private fun mineTab(): NewMineFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The theme is set before setup because AppCompatActivity refuses to create its window
            // under a non-AppCompat theme.
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        AppManager.getAppManager()!!.addActivity(host)
        return NewMineFragment().also {
            // commitNow, not commit, so the fragment's view and binding exist as soon as mineTab
            // returns.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    @Test
    fun mineTabShowsTheProfileAndOpensItsEntries() {
        val (me, mobile) = newUser("小丙")
        login(mobile)
        val mine = mineTab()
        waitFor { mine.binding.tvUserName.text.toString() == "小丙" }
        // newUser seeds sex 2, which the tab is expected to show as this label.
        assertEquals("女", mine.binding.tvUserSex.text.toString())

        click(mine.binding.llUpdates)
        // With no version record yet, the first check reports that the app is up to date.
        waitFor { latestToast() == "当前为最新版本!" }
        // A newer version that only this user's requests see, so that other tests' start checks don't find it.
        server.addRecord("biz/app-version", mapOf("_owner" to me, "appType" to "android", "versionName" to "1.1.0", "versionCode" to "2",
            "upNotes" to "新增团队页", "compulsoryUp" to "1", "downloadUrl" to "/oss/leoguard/app/leoguard-1.1.0.apk"))
        // The record's _owner is this user, so this second check finds the newer version and opens
        // the update dialog.
        click(mine.binding.llUpdates)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("发现新版本 v1.1.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // Leaves the dialog by its negative button before the next entry is tapped.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        click(mine.binding.mineFeatureCostomerServiceBtn)
        assertTrue(next() is ChatActivity)

        // Cancelling the account: with no request yet the form opens, with one under review its state.
        click(mine.binding.llCancelAccount)
        assertTrue(next() is ClearAccountActivity)
        // A status-1 request for this user makes the second tap open the under-review screen,
        // which gets the reason as the "describe" extra.
        server.addRecord("biz/user-cancel", mapOf("userId" to me, "status" to 1, "reason" to "不再使用"))
        click(mine.binding.llCancelAccount)
        val submitted = next()
        assertTrue(submitted is SubmitAccountActivity)
        assertEquals("不再使用", submitted.intent.getStringExtra("describe"))

        click(mine.binding.mineFeatureLogOutBtn)
        // The logout confirmation is a fragment tagged with its label; its confirm button clears
        // the login and opens LoginActivity.
        click(mine.parentFragmentManager.findFragmentByTag("退出登录")!!.requireView().findViewById(R.id.tv_confirm))
        assertFalse(AccountManger.getInstance().isLogin)
        assertTrue(next() is LoginActivity)
    }
}
