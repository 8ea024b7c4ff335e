/*
 * Checks the points and balance record screens: records are seeded on the test server for a
 * freshly logged-in user, the screen is opened by route or built directly, and the tests then wait
 * on the RecyclerView inside each pager fragment. The first test expects the first page to list
 * both records and the third tab to list only the spent one. The second recreates each screen and
 * expects the fragment whose "type" argument is "2" to load its single record again after the
 * rebuild.
 */
package com.ixvera.xiangdeng.fitness.wallet

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.wallet.details.WalletDetailsActivity
import com.ixvera.xiangdeng.fitness.wallet.details.balancedetail.WalletBalanceDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletDetailsTest : WalletTest() {

    @Test
    fun pointRecordsAllThenSpent() {
        login()
        // Type 1 and type 2 records: only the type 2 one should appear on the third page, rendered
        // with a minus sign ("-3").
        server.addRecord("user/score/record", mapOf("_owner" to user.userId!!, "score" to "5", "type" to 1, "descr" to "签到"))
        server.addRecord("user/score/record", mapOf("_owner" to user.userId!!, "score" to "3", "type" to 2, "descr" to "兑换"))
        // Index 1 opens the points records, as the title check confirms.
        val screen = route("/wallet/activity_user_wallet_detail") { it.withInt("index", 1) } as FragmentActivity
        assertEquals("积分明细", screen.text(R.id.center_title))
        // Treats the fragment manager's list as ordered like the tabs, so page(2) is the third
        // tab's page.
        fun page(i: Int) = screen.supportFragmentManager.fragments[i].requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitFor { page(0).adapter?.itemCount == 2 }

        // The wait also checks that three fragments exist, because page(2) would throw before the
        // third tab's fragment is there.
        screen.view<RecyclerView>(R.id.recycler_view).tapRow(2)
        waitFor { screen.supportFragmentManager.fragments.size == 3 && page(2).adapter?.itemCount == 1 }
        val row = page(2).rows().single()
        // The row text is the failure message, so a mismatch shows what the row held.
        assertTrue(row, row.startsWith("兑换 ") && row.endsWith(" -3"))
    }

    /** Rotated, the points and the balance records get their pages back from the system, each still showing its own records. */
    @Test
    fun recordPagesSurviveTheScreenBeingRecreated() {
        login()
        server.addRecord("user/score/record", mapOf("_owner" to user.userId!!, "score" to "5", "type" to 1, "descr" to "签到"))
        server.addRecord("user/score/record", mapOf("_owner" to user.userId!!, "score" to "3", "type" to 2, "descr" to "兑换"))
        // Balance records use "direction" where points records use "type"; in both, 2 is the side
        // the test looks for on the third page.
        server.addRecord("user/balanceRecord", mapOf("_owner" to user.userId!!, "balance" to "5", "direction" to 1, "descr" to "充值"))
        server.addRecord("user/balanceRecord", mapOf("_owner" to user.userId!!, "balance" to "3", "direction" to 2, "descr" to "提现"))
        val points = Intent(app, WalletDetailsActivity::class.java).putExtra("index", 1)
        // Runs the same checks on both screens; the balance screen is built without an index
        // extra.
        for (screen in listOf(Robolectric.buildActivity(WalletDetailsActivity::class.java, points), Robolectric.buildActivity(WalletBalanceDetailsActivity::class.java))) {
            // setup() takes the activity to resumed, and recreate() tears it down and rebuilds it,
            // so the pages come back from saved state.
            screen.setup().recreate()
            screen.get().findViewById<ViewPager>(R.id.view_pager).currentItem = 2
            // Looks the page up by its "type" argument rather than by position, so the check does
            // not depend on the order restored fragments sit in.
            val spent = { screen.get().supportFragmentManager.fragments.find { it.arguments?.getString("type") == "2" } }
            waitFor { spent()?.view?.findViewById<RecyclerView>(R.id.rv_content)?.adapter?.itemCount == 1 }
        }
    }
}
