package com.ixvera.xiangdeng.fitness.wallet

import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.wallet.recharge.RechargeGoldActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RechargeGoldTest : WalletTest() {

    @Test
    fun coinTopUpGoesToWeChatAndStaysUnpaid() {
        login()
        val screen = start(RechargeGoldActivity::class.java)
        val templates = screen.view<RecyclerView>(R.id.recycler)
        waitFor { templates.adapter?.itemCount == 2 }
        assertEquals(listOf("60金币 6元", "300金币 30元"), templates.rows())
        templates.getChildAt(1).performClick()

        // Ids are handed out in turn, so the top-up's order comes after this record.
        val before = server.addRecord("probe", mapOf()).toLong()
        screen.tap(R.id.tv_recharge)
        // Without WeChat on the device nothing pays it: the order of the chosen template waits unpaid.
        waitFor { (before + 1..before + 3).any { server.markPaid("$it") } }
        assertFalse(screen.isFinishing)
        val gold = route("/gold/gold")
        waitFor { gold.text(R.id.tv_withdraw_money) == "300" }
    }
}
