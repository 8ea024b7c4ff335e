package com.ixvera.xiangdeng.fitness.wallet

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.wallet.recharge.RechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RechargeTest : WalletTest() {

    @Test
    fun topUpGoesToWeChatAndStaysUnpaid() {
        login()
        val screen = start(RechargeActivity::class.java)
        val prices = screen.view<RecyclerView>(R.id.recycler)
        waitFor { prices.adapter?.itemCount == 2 }
        assertEquals(listOf("10元", "50元"), prices.rows())
        assertEquals("10", screen.view<EditText>(R.id.et_input).text.toString())

        // Ids are handed out in turn, so the top-up's order comes after this record.
        val before = server.addRecord("probe", mapOf()).toLong()
        screen.tap(R.id.tv_recharge)
        // Without WeChat on the device nothing pays it: the order waits unpaid, and the screen stays.
        waitFor { (before + 1..before + 3).any { server.markPaid("$it") } }
        assertFalse(screen.isFinishing)

        val records = route("/wallet/activity_user_wallet_detail") { it.withInt("index", 2) }
        val list = records.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { list.adapter?.itemCount == 1 }
        assertTrue(list.rows().single().let { it.startsWith("充值 ") && it.endsWith(" +10.00") })
    }
}
