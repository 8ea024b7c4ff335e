package com.ixvera.xiangdeng.order

import android.view.View
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.shopping.pay.VoucherGoodsDetailsPayActivity
import com.ixvera.zyyaksik.user.order.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderListTest : OrderTest() {
    private fun orders(): OrderActivity = route("/order/OrderFragment") as OrderActivity

    /** Cancels row [position] of [screen]'s list with the first reason of the dialog. */
    private fun cancel(screen: OrderActivity, position: Int) {
        row(screen.list(R.id.rv_content), position, R.id.round_cancel).performClick()
        waitFor { screen.popup().findViewById<View>(R.id.tv_reason) != null }
        screen.popup().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("请选择原因", latestToast())
        screen.popup().findViewById<View>(R.id.root).performClick()
        screen.popup().findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun unpaidOrderCountsDownCancelsWithAReasonIsDeletedAndPays() {
        val id = order()
        val screen = orders()
        val list = screen.list(R.id.rv_content)
        waitFor { list.adapter!!.itemCount == 1 }
        val first = (row(list, 0, R.id.tv_time) as TextView).text.toString()
        assertTrue(first, first.startsWith("剩余时间：00:1"))
        waitFor { (row(list, 0, R.id.tv_time) as TextView).text.toString() != first }

        cancel(screen, 0)
        waitFor { latestToast() == "取消成功" }
        assertEquals(6, status(id))
        waitFor { row(list, 0, R.id.round_trading_delete).visibility == View.VISIBLE && row(list, 0, R.id.round_cancel).visibility == View.GONE }
        row(list, 0, R.id.round_trading_delete).performClick()
        screen.popup().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { latestToast() == "删除成功" }
        waitFor { screen.shown(R.id.tv_no_data) != null }

        val unpaid = order()
        screen.shown(R.id.srl_refresh)!!.let { (it as com.scwang.smartrefresh.layout.SmartRefreshLayout).autoRefresh() }
        waitFor { list.adapter!!.itemCount == 1 }
        row(list, 0, R.id.round_pay_now).performClick()
        assertEquals(unpaid, (next() as VoucherGoodsDetailsPayActivity).intent.getStringExtra("order_sn"))
    }
}
