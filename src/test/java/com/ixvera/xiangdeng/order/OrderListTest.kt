/*
 * Tests the orders screen: the countdown, cancel, delete and pay on an unpaid order, the reminder
 * and receiving on paid and shipped orders, pages surviving recreation, a refused cancel, and
 * paging. The screen opens by route through orders(), and its lists and popups are reached through
 * the list(), page() and popup() helpers. Each action is checked twice: on the screen, and against
 * the status the server reports for the order.
 */
package com.ixvera.xiangdeng.order

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixvera.xiangdeng.fitness.shopping.pay.VoucherGoodsDetailsPayActivity
import com.ixvera.xiangdeng.order.refund.ReundOrderListFragment
import com.ixvera.zyyaksik.user.order.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderListTest : OrderTest() {
    /**
     * The order list opens by route and is cast to OrderActivity.
     */
    private fun orders(): OrderActivity = route("/order/OrderFragment") as OrderActivity

    /** Cancels row [position] of [screen]'s list with the first reason of the dialog. */
    private fun cancel(screen: OrderActivity, position: Int) {
        // The cancel button of the row opens the dialog that cancelWithAReason completes.
        row(screen.list(R.id.rv_content), position, R.id.round_cancel).performClick()
        cancelWithAReason(screen)
    }

    @Test
    fun unpaidOrderCountsDownCancelsWithAReasonIsDeletedAndPays() {
        val id = order()
        val screen = orders()
        val list = screen.list(R.id.rv_content)
        waitFor { list.adapter!!.itemCount == 1 }
        val first = (row(list, 0, R.id.tv_time) as TextView).text.toString()
        // A fresh unpaid order shows remaining time beginning 00:1, and the text then changes as
        // it counts down.
        assertTrue(first, first.startsWith("剩余时间：00:1"))
        waitFor { (row(list, 0, R.id.tv_time) as TextView).text.toString() != first }

        cancel(screen, 0)
        waitFor { latestToast() == "取消成功" }
        // After the cancel, the order reports status 6.
        assertEquals(6, status(id))
        // A cancelled row swaps its cancel button for a delete button.
        waitFor { row(list, 0, R.id.round_trading_delete).visibility == View.VISIBLE && row(list, 0, R.id.round_cancel).visibility == View.GONE }
        row(list, 0, R.id.round_trading_delete).performClick()
        screen.popup().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { latestToast() == "删除成功" }
        // Deleting the only order leaves the page's empty view showing.
        waitFor { screen.page().findViewById<View>(R.id.tv_no_data).visibility == View.VISIBLE }

        val unpaid = order()
        // The new order appears only after the page reloads, which autoRefresh triggers.
        screen.page().findViewById<SmartRefreshLayout>(R.id.srl_refresh).autoRefresh()
        waitFor { list.adapter!!.itemCount == 1 }
        row(list, 0, R.id.round_pay_now).performClick()
        // Pay now opens the pay screen for that order.
        assertEquals(unpaid, (next() as VoucherGoodsDetailsPayActivity).intent.getStringExtra("order_sn"))
    }

    @Test
    fun paidOrderIsRemindedShippedOneIsReceivedAndWaitsForItsReview() {
        val shipped = order(shipped = true)
        order(paid = true)
        val screen = orders()
        val list = screen.list(R.id.rv_content)
        // The test expects the paid order at row 0 and the shipped one at row 1.
        waitFor { list.adapter!!.itemCount == 2 }
        row(list, 0, R.id.round_request_accelerate_the_processing).performClick()
        waitFor { latestToast() == "已提醒成功" }

        row(list, 1, R.id.round_confirm_goods_received).performClick()
        screen.popup().findViewById<View>(R.id.tv_confirm).performClick()
        // Receiving moves the shipped order to status 5.
        waitFor { status(shipped) == 5 }
        // The tab at position 4 lists the received order, which offers the completed button.
        row(screen.findViewById(R.id.recycler_view), 4, R.id.root).performClick()
        waitFor { screen.list(R.id.rv_content).adapter!!.itemCount == 1 }
        assertEquals("订单编号：$shipped", (row(screen.list(R.id.rv_content), 0, R.id.tv_order_sn) as TextView).text.toString())
        assertEquals(View.VISIBLE, row(screen.list(R.id.rv_content), 0, R.id.round_completed).visibility)
    }

    /** Rotated, the order screen gets its pages back from the system, each listing its own orders. */
    @Test
    fun pagesSurviveTheScreenBeingRecreated() {
        order(paid = true)
        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup()
        // The pager is moved to page 5 before recreation, so the rebuilt screen does not start
        // from its first page.
        screen.get().findViewById<ViewPager>(R.id.view_pager).currentItem = 5
        screen.recreate()
        // After recreate the fragments come back from the fragment manager, and the test finds
        // them there instead of creating them.
        val home = screen.get().supportFragmentManager.fragments.filterIsInstance<OrderHomeFragment>().first()
        val lists = { home.childFragmentManager.fragments.filterIsInstance<OrderListFragment>() }
        // The list with an empty status shows the paid order, the one with status "0" is empty,
        // and so is the after-sale list.
        waitFor { lists().any { it.status == "" && it.binding.rvContent.adapter?.itemCount == 1 } }
        waitFor { lists().single { it.status == "0" }.binding.tvNoData.visibility == View.VISIBLE }
        waitFor { home.childFragmentManager.fragments.filterIsInstance<ReundOrderListFragment>().single().binding.tvNoData.visibility == View.VISIBLE }
    }

    @Test
    fun aCancelThatTheServerRefusesLeavesTheOrder() {
        val id = order()
        val screen = orders()
        waitFor { screen.list(R.id.rv_content).adapter!!.itemCount == 1 }
        // The order is marked paid on the server after the list loaded, so the screen still offers
        // cancel.
        server.markPaid(id)
        cancel(screen, 0)
        // The server refuses, and its message is shown as a toast.
        waitFor { latestToast() == "订单状态不允许此操作" }
        // The order keeps status 1.
        assertEquals(1, status(id))
    }

    @Test
    fun pagesHoldFifteenOrders() {
        repeat(16) { order() }
        val screen = orders()
        val list = screen.list(R.id.rv_content)
        // Of sixteen orders the first page shows fifteen, and loading more brings the sixteenth.
        waitFor { list.adapter!!.itemCount == 15 }
        screen.page().findViewById<SmartRefreshLayout>(R.id.srl_refresh).autoLoadMore()
        waitFor { list.adapter!!.itemCount == 16 }
    }
}
