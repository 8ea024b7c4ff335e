package com.ixvera.xiangdeng.fitness.wallet

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletDetailsTest : WalletTest() {

    @Test
    fun pointRecordsAllThenSpent() {
        login()
        server.addRecord("user/score/record", mapOf("_owner" to user.userId!!, "score" to "5", "type" to 1, "descr" to "签到"))
        server.addRecord("user/score/record", mapOf("_owner" to user.userId!!, "score" to "3", "type" to 2, "descr" to "兑换"))
        val screen = route("/wallet/activity_user_wallet_detail") { it.withInt("index", 1) } as FragmentActivity
        assertEquals("积分明细", screen.text(R.id.center_title))
        fun page(i: Int) = screen.supportFragmentManager.fragments[i].requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitFor { page(0).adapter?.itemCount == 2 }

        screen.view<RecyclerView>(R.id.recycler_view).tapRow(2)
        waitFor { screen.supportFragmentManager.fragments.size == 3 && page(2).adapter?.itemCount == 1 }
        val row = page(2).rows().single()
        assertTrue(row, row.startsWith("兑换 ") && row.endsWith(" -3"))
    }
}
