/*
 * Tests the order details screen: reaching it from the pay result, its countdown and cancel for an
 * unpaid order, receiving a shipped order and its logistics, and that its countdown timer thread
 * ends once the screen is destroyed. Orders are made with order(), and the server's status is read
 * with status() after each action. The last test drives the lifecycle by hand through
 * Robolectric.buildActivity and compares live threads before and after.
 */
package com.ixvera.xiangdeng.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.shopping.pay.VoucherGoodsDetailsPayResultActivity
import com.ixvera.xiangdeng.order.details.OrderDetailsActivity
import com.ixvera.xiangdeng.order.logistics.only.ViewLogisticsActivity
import com.ixvera.zyyaksik.user.order.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest : OrderTest() {
    @Test
    fun thePayResultOpensTheUnpaidOrderWhichCountsDownAndIsCancelled() {
        // With no flags, order() makes an unpaid order.
        val id = order()
        val result = start(VoucherGoodsDetailsPayResultActivity::class.java,
            Intent(app, VoucherGoodsDetailsPayResultActivity::class.java).putExtra("order_sn", id))
        result.binding.tvSeeOrder.performClick()
        val details = next() as OrderDetailsActivity
        waitFor { details.binding.tvStatus.text.toString() == "订单待付款" }
        // The address block shows the order's recipient and phone.
        assertEquals("林(先生)", details.binding.address.tvAddressName.text.toString())
        assertEquals("13900000000", details.binding.address.tvPhone.text.toString())
        waitFor { details.binding.tvCount.text.startsWith("剩余时间：00:1") }
        val first = details.binding.tvCount.text.toString()
        // The text changes only while the countdown is running.
        waitFor { details.binding.tvCount.text.toString() != first }

        details.binding.btn.roundCancel.performClick()
        // cancelWithAReason confirms the cancel dialog with a reason.
        cancelWithAReason(details)
        waitFor { details.isFinishing }
        assertEquals("取消成功", latestToast())
        // A cancelled order reports status 6.
        assertEquals(6, status(id))
    }

    @Test
    fun aShippedOrderIsReceivedAndShowsItsLogistics() {
        val id = order(shipped = true)
        var details = route("/order/OrderDetActivity", "order_sn" to id) as OrderDetailsActivity
        waitFor { details.binding.tvStatus.text.toString() == "订单待收货" }
        // A shipped order offers no cancel button.
        assertEquals(View.GONE, details.binding.btn.roundCancel.visibility)
        details.binding.btn.roundConfirmGoodsReceived.performClick()
        details.popup().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { details.isFinishing }
        // A received order reports status 5.
        assertEquals(5, status(id))

        // The screen is opened again by route so that it reads the new status from the server.
        details = route("/order/OrderDetActivity", "order_sn" to id) as OrderDetailsActivity
        waitFor { details.binding.tvStatus.text.toString() == "订单待评价" }
        assertEquals(View.VISIBLE, details.binding.btn.roundCompleted.visibility)
        row(details.binding.rlList, 0, R.id.tv_query_logic).performClick()
        val logistics = next() as ViewLogisticsActivity
        waitFor { logistics.binding.tvName.text.toString() == "物流公司：顺丰速运" }
        // The tracking number is SF followed by the order id.
        assertEquals("物流单号：SF$id", logistics.binding.tvNo.text.toString())
        assertEquals("顺丰速运 已揽收", (row(logistics.binding.rvContent, 0, R.id.tv_title) as TextView).text.toString())
    }

    @Test
    fun closingTheDetailsEndsItsTimerThread() {
        // Threads are noted before the order and screen exist, so that only threads started
        // afterwards count.
        val before = Thread.getAllStackTraces().keys
        val id = order()
        // setup() runs create, start and resume, so the lifecycle can then be ended step by step.
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent(app, OrderDetailsActivity::class.java).putExtra("order_sn", id)).setup()
        waitFor { loaded() }
        details.pause().stop().destroy()
        // A reply that comes after the screen is gone unfinished (as when it is rebuilt) schedules no
        // countdown on the cancelled timer.
        details.get().mPresenter.loadData(id)
        // The reply to the late load is awaited before threads are checked.
        waitFor { loaded() }
        // java.util.Timer names its threads Timer-N, so no new one of these may survive the
        // destroyed screen.
        waitFor { Thread.getAllStackTraces().keys.none { it !in before && it.name.startsWith("Timer-") } }
    }
}
