/*
 * Tests the gold coin screens under Robolectric with HomeTest's helpers. Each test logs in a new
 * server user, opens the gold screen with route, then clicks views and waits on the screen or
 * reads toasts. One test gives the user 500 coins, follows an exchange to its success screen and
 * reads the new balance back from the server. The other gives the user no coins and expects the
 * exchange to be refused with a toast.
 */
package com.ixvera.xiangdeng.fitness.gold

import com.ixvera.xiangdeng.fitness.gold.exchange.ExchangeActivity
import com.ixvera.xiangdeng.fitness.gold.exchange.ExchangeSuccessActivity
import com.ixvera.xiangdeng.fitness.home.HomeTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoldTest : HomeTest() {
    /** The balance from /gold/gold, then an exchange: its input checks, and the coins it takes on the server. */
    @Test
    fun exchangeGold() {
        // HomeTest.login merges the coin field into the new user's record, so only this user
        // starts with 500 coins.
        login("coin" to 500)
        val gold = route("/gold/gold") as GoldActivity
        // The balance loads after the screen starts, so the test waits for the text instead of
        // asserting at once.
        waitFor { gold.binding.tvWithdrawMoney.text.toString() == "500" }
        click(gold.binding.tvExchange)
        val exchange = next() as ExchangeActivity
        waitFor { exchange.binding.edtMoney.hint == "金币余额500" }
        // Each input is typed into the same screen in turn, and the toast is read right after its
        // click; 600 exceeds the 500 balance.
        for ((input, toast) in listOf("" to "请输入兑换金币数", "0" to "请输入兑换金币数", "600" to "金币余额不足")) {
            exchange.binding.edtMoney.setText(input)
            click(exchange.binding.tvWithdraw)
            assertEquals(toast, latestToast())
        }
        exchange.binding.edtMoney.setText("200")
        click(exchange.binding.tvWithdraw)
        assertTrue(next() is ExchangeSuccessActivity)
        // 500 − 200 = 300. The call sends this user's token, so the server's own balance shows the
        // coins were taken.
        assertEquals("300", call("/app-api/user/coin/detail")!!.asJsonObject["coinBalance"].asString)
    }

    @Test
    fun noGoldNoExchange() {
        login()
        val gold = route("/gold/gold") as GoldActivity
        // This user has no coin field, so the test waits for the screen to show "0".
        waitFor { gold.binding.tvWithdrawMoney.text.toString() == "0" }
        click(gold.binding.tvExchange)
        assertEquals("金币不足", latestToast())
    }
}
