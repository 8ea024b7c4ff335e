/*
 * Checks the wallet home screen: the amounts and latest records shown for the logged-in user's
 * fields, and where the withdraw button leads depending on real-name verification and a payout
 * account. nextScreenName polls Robolectric's record of started activities; reading that record
 * removes the intent it returns, so each launch is seen once and a later null means nothing new
 * started.
 */
package com.ixvera.xiangdeng.fitness.wallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletHomeTest : WalletTest() {

    /**
     * The wait lambda can only return a Boolean, so the also block copies the class name out while
     * the null check decides whether to keep waiting.
     */
    private fun nextScreenName(): String? {
        var name: String? = null
        waitFor { shadowOf(app).nextStartedActivity?.component?.className.also { name = it } != null }
        return name
    }

    @Test
    fun balanceAndRecordsThenWithdraw() {
        // Amounts are given as integers and expected back with two decimals: 80 as "80.00", 100 as
        // "100.00".
        login("balance" to 80, "totalBalance" to 100, "isAuth" to 1, "alipayAccount" to "pay@example.com")
        server.addRecord("user/balanceRecord", mapOf("_owner" to user.userId!!, "balance" to "20.00", "direction" to 2, "remark" to "提现"))
        val home = route("/wallet/activity_user_wallet")
        val list = home.view<RecyclerView>(R.id.recycler_view)
        // Waits on the balance and the list together because they fill in separately.
        waitFor { home.text(R.id.tv_withdraw_money) == "80.00" && list.adapter?.itemCount == 1 }
        assertEquals("100.00", home.text(R.id.tv_total_money))
        val row = list.rows().single()
        assertTrue(row, row.startsWith("提现 ") && row.endsWith(" -20.00"))

        home.tap(R.id.tv_withdraw)
        assertEquals(com.ixvera.xiangdeng.fitness.wallet.withdraw.WithdrawActivity::class.java.name, nextScreenName())
    }

    @Test
    fun withdrawAsksForRealNameThenForAPayoutAccount() {
        // Without isAuth, withdraw first shows a dialog; its confirm view lives in the window's
        // decor view, not the activity content.
        login()
        var home = route("/wallet/activity_user_wallet")
        home.tap(R.id.tv_withdraw)
        waitFor { home.window.decorView.findViewById<View>(R.id.tv_confirm) != null }
        home.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("com.ixvera.xiangdeng.fitness.user.settings.realname.RealNameActivity", nextScreenName())

        // Logging in again with isAuth 1 but no payout account moves the refusal one step on: a
        // toast, then the binding screen.
        login("isAuth" to 1)
        home = route("/wallet/activity_user_wallet")
        home.tap(R.id.tv_withdraw)
        toastIs("没有绑定提现账号,请先绑定")
        assertEquals(com.ixvera.xiangdeng.fitness.wallet.binding.BindingAccActivity::class.java.name, nextScreenName())
    }

    /** Back from the withdraw screen, the wallet stays: only a tap on withdraw routes. */
    @Test
    fun comingBackFromWithdrawStaysOnTheWallet() {
        login("balance" to 80, "isAuth" to 1, "alipayAccount" to "pay@example.com")
        val wallet = Robolectric.buildActivity(WalletHomeActivity::class.java).setup()
        wallet.get().tap(R.id.tv_withdraw)
        assertEquals(com.ixvera.xiangdeng.fitness.wallet.withdraw.WithdrawActivity::class.java.name, nextScreenName())
        // A full stop and restart cycle; refreshing on resume must not route to withdraw again.
        wallet.pause().stop().restart().resume()
        waitFor { loaded() }
        // The launch at 184 was already consumed, so null here means nothing started after coming
        // back.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
