/*
 * Tests the cash coupon screens: giving coupons to a followed user, the balance details pages, the
 * rule page, and the checks on the give form. The give screen is reached by route after a user
 * with 50 coupons follows a second user, and a completed gift then appears in the details list.
 * One test recreates the details activity to check that each restored page keeps its own type and
 * records.
 */
package com.ixvera.xiangdeng.fitness.wallet

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixvera.xiangdeng.fitness.wallet.cashcoupon.CashCouponGiveActivity
import com.ixvera.xiangdeng.fitness.wallet.cashcoupon.details.CashCouponBalanceDetailsActivity
import com.ixvera.xiangdeng.fitness.wallet.cashcoupon.details.CashCouponBalanceDetailsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CashCouponTest : WalletTest() {

    /** The coupon screen of a user with 50 coupons and a friend; its give screen. */
    private fun giveScreen(): CashCouponGiveActivity {
        login("voucher" to 50)
        val friend = newUser()
        // The follow record is owned by the signed-in user and points at the new user, so that
        // user is the one friend listed.
        server.addRecord("user/follow", mapOf("_owner" to user.userId!!, "followId" to "$friend"))
        val coupons = route("/wallet/CashCouponActivity")
        // The balance shown is 50, and the give screen caps a gift at that amount.
        waitFor { coupons.text(R.id.tv_withdraw_money) == "50" }
        coupons.tap(R.id.tv_give)
        val give = next() as CashCouponGiveActivity
        assertEquals("最多可转赠50现金券", give.text(R.id.tv_balance))
        return give
    }

    private fun CashCouponGiveActivity.pickFriend() {
        tap(R.id.tv_give_firend_value)
        // The friend list is looked up through the window after the tap opens it.
        val friends = window.decorView.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { friends.adapter?.itemCount == 1 }
        friends.tapRow(0)
    }

    @Test
    fun giveCouponsToAFriend() {
        val give = giveScreen()
        give.pickFriend()
        assertTrue(give.text(R.id.tv_give_firend_value).startsWith("用户"))
        give.view<EditText>(R.id.et_value).setText("10")
        give.tap(R.id.tv_confirm)
        toastIs("转赠成功")
        assertTrue(give.isFinishing)

        val details = route("/wallet/CashCouponBalanceDetailsActivity")
        val list = details.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { list.adapter?.itemCount == 1 }
        // The one record ends with the gift description and the amount as a negative two-decimal
        // value: 10 shows as -10.00.
        assertTrue(list.rows().single().let { it.endsWith(" 转赠 -10.00") })
    }

    /** Rotated, the details screen gets its pages back from the system, each still showing its own records. */
    @Test
    fun detailsPagesSurviveTheScreenBeingRecreated() {
        login()
        server.addRecord("user/voucher/record", mapOf("_owner" to user.userId!!, "voucher" to 5, "type" to 1, "descr" to "兑换"))
        server.addRecord("user/voucher/record", mapOf("_owner" to user.userId!!, "voucher" to 3, "type" to 2, "descr" to "转赠"))
        val screen = Robolectric.buildActivity(CashCouponBalanceDetailsActivity::class.java).setup()
        // After recreate, the fragments come back from saved state, so the test checks those
        // restored pages rather than pages built fresh.
        screen.recreate()
        val details = screen.get()
        // Page 2 is selected so it loads; the test then expects a type "2" page holding the one
        // type-2 record, and the empty-type page holding both records.
        details.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        val pages = { details.supportFragmentManager.fragments.filterIsInstance<CashCouponBalanceDetailsListFragment>() }
        waitFor { pages().any { it.type == "2" && it.binding.rvContent.adapter?.itemCount == 1 } &&
            pages().single { it.type == "" }.binding.rvContent.adapter != null }
        assertEquals(2, pages().single { it.type == "" }.binding.rvContent.adapter!!.itemCount)
    }

    @Test
    fun ruleShowsItsConfiguredText() {
        login()
        route("/wallet/CashCouponActivity").tap(R.id.right_title)
        val rule = next()
        val web = shadowOf(rule.view<android.webkit.WebView>(R.id.web_view))
        // The rule text is loaded into the WebView as data, which Robolectric's shadow records for
        // the check.
        waitFor { web.lastLoadDataWithBaseURL != null }
        assertEquals("<p>现金券可在商城抵扣现金。</p>", web.lastLoadDataWithBaseURL.data)
    }

    @Test
    fun giveAsksForAFriendAndAnAmountWithinTheBalance() {
        val give = giveScreen()
        give.tap(R.id.tv_confirm)
        toastIs("请选择转赠好友")
        give.pickFriend()
        give.tap(R.id.tv_confirm)
        toastIs("请输入转赠现金券")
        // A lone dot counts as no amount, and 60 is more than the balance of 50.
        give.view<EditText>(R.id.et_value).setText(".")
        give.tap(R.id.tv_confirm)
        toastIs("请输入转赠现金券")
        give.view<EditText>(R.id.et_value).setText("60")
        give.tap(R.id.tv_confirm)
        toastIs("现金券余额不足")
    }
}
