/*
 * Tests after-sale applications: applying from the order details, editing, listing with cancel and
 * delete, and sending a returned item back with its logistics. Orders come from the OrderTest
 * helpers, and the private helpers read the order's first line and the refund record from the
 * server through api, so each UI step can be checked against what the server stored. apply() posts
 * an application the way the after-sale screen does, skipping the UI, and returns the new refund
 * id. Screens open by route, by start() with an "order_sn" extra, or through next() after a click.
 */
package com.ixvera.xiangdeng.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.shopping.goods.details.voucher.VoucherGoodsDetailsActivity
import com.ixvera.xiangdeng.order.details.OrderDetailsActivity
import com.ixvera.xiangdeng.order.logistics.company.LogisticsCompanyActivity
import com.ixvera.xiangdeng.order.logistics.only.ViewLogisticsActivity
import com.ixvera.xiangdeng.order.refund.details.RefundOrderDetailActivity
import com.ixvera.xiangdeng.order.refund.postaddress.PostAddressActivity
import com.ixvera.xiangdeng.order.refund.postsale.OrderPostSaleActivity
import com.ixvera.zyyaksik.user.order.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each test makes its own order, so the refund found through line(id) belongs to that test alone.
 */
@RunWith(RobolectricTestRunner::class)
class AfterSaleTest : OrderTest() {
    /** The order's only line. */
    private fun line(id: String) = api("/order/order/order/detail?id=$id").getAsJsonObject("data").getAsJsonArray("orderItemList")[0].asJsonObject

    /**
     * Looks up the refund record by refund id, not by order id; its status, content, images and
     * orderId are checked.
     */
    private fun refund(id: String) = api("/orderRefund/order/refund/detail?id=$id").getAsJsonObject("data")

    /** An application for the order's line, as the after-sale screen sends it. */
    private fun apply(order: String, type: String): String = api("/orderRefund/order/refund/refund", mapOf("orderId" to order,
        "orderItemId" to line(order)["id"].asString, "type" to type, "refundReason" to "不想要了", "content" to "尺寸不合适",
        "imageList" to listOf("http://img/1.png"))).getAsJsonObject("data")["id"].asString

    /** Picks row [position] of the reason popup on [screen] and confirms. */
    private fun choose(screen: Activity, position: Int) {
        // The same helper serves the type popup and the reason popup, and it waits until the
        // popup's OK button exists before picking a row.
        waitFor { screen.popup().findViewById<View>(R.id.tv_refund_reason_ok) != null }
        // The row's root view takes the click that selects the entry.
        row(screen.popup().findViewById(R.id.rcv_refund_reason), position, R.id.root).performClick()
        screen.popup().findViewById<View>(R.id.tv_refund_reason_ok).performClick()
    }

    /**
     * The refund detail screen takes the refund id under the "order_sn" extra.
     */
    private fun details(refund: String) = start(RefundOrderDetailActivity::class.java,
        Intent(app, RefundOrderDetailActivity::class.java).putExtra("order_sn", refund))

    @Test
    fun appliesFromTheOrderWithATypeAReasonAndAPictureAndEditsIt() {
        val id = order(paid = true)
        val order = route("/order/OrderDetActivity", "order_sn" to id) as OrderDetailsActivity
        // The first line's button reads "申请售后" once the paid order's details have loaded.
        waitFor { (row(order.binding.rlList, 0, R.id.tv_leave_feedback222) as TextView).text == "申请售后" }
        row(order.binding.rlList, 0, R.id.tv_leave_feedback222).performClick()
        val screen = next() as OrderPostSaleActivity
        waitFor { screen.binding.tvGoodsLinearName.text.toString() == "跳绳" }
        // The refund amount is filled in from the line before anything is picked.
        assertEquals("59.00", screen.binding.tvRefundPrice.text.toString())
        screen.binding.tvSubmit.performClick()
        // Without a picture the submit is refused at once, with no server round trip, so the toast
        // is checked without waiting.
        assertEquals("请上传图片", latestToast())

        val photos = screen.binding.ivSelect
        // The picture goes into the first slot of the photo grid, and the grid's data then holds
        // one entry.
        screen.pick(item(photos, 0), picture("broken.png", 240))
        waitFor { photos.data.size == 1 }
        screen.binding.tvSubmit.performClick()
        waitFor { latestToast() == "请选择售后类型" } // the server's refusal

        screen.binding.tvAfter.performClick()
        // Row 0 of the type popup sets the type label to 仅退款.
        choose(screen, 0)
        assertEquals("仅退款", screen.binding.tvAfter.text.toString())
        screen.binding.tvReason.performClick()
        // Row 1 of the reason popup sets 不想要了.
        choose(screen, 1)
        assertEquals("不想要了", screen.binding.tvReason.text.toString())
        screen.binding.etEvaluateCause.setText("不需要了")
        screen.binding.tvSubmit.performClick()
        waitFor { screen.isFinishing }
        // The order line's refundId links the order to the new application.
        val refund = line(id)["refundId"].asString
        // The new application has status 1 and keeps the uploaded picture.
        assertEquals(1, refund(refund)["status"].asInt)
        assertTrue(refund(refund)["refundImageList"].asJsonArray[0].asString.isNotEmpty())

        val shown = details(refund)
        waitFor { shown.binding.tvRefundType.text.toString() == "请等待平台处理" }
        // Modify opens the same post-sale screen, filled from the stored application.
        shown.binding.tvRefundModify.performClick()
        val edit = next() as OrderPostSaleActivity
        waitFor { edit.binding.tvReason.text.toString() == "不想要了" }
        // On the edit screen the same type reads 退款, not the 仅退款 label the popup showed.
        assertEquals("退款", edit.binding.tvAfter.text.toString())
        edit.binding.etEvaluateCause.setText("发错颜色")
        edit.binding.tvSubmit.performClick()
        waitFor { edit.isFinishing }
        // The edit changes the content and leaves the application on the same order.
        assertEquals("发错颜色", refund(refund)["content"].asString)
        assertEquals(id, refund(refund)["orderId"].asString)
    }

    @Test
    fun listsTheApplicationWhichIsCancelledAndDeleted() {
        val id = order(paid = true)
        // Type "1" is posted through the API without any picture.
        val refund = apply(id, "1")
        val orders = route("/order/OrderFragment") as OrderActivity
        // Row 5 of the tab list switches the orders screen to its after-sale list.
        row(orders.findViewById(R.id.recycler_view), 5, R.id.root).performClick()
        waitFor { orders.list(R.id.rv_content).adapter?.itemCount == 1 }
        assertEquals("待处理", (row(orders.list(R.id.rv_content), 0, R.id.tv_order_status) as TextView).text.toString())
        row(orders.list(R.id.rv_content), 0, R.id.order_root).performClick()
        val shown = next() as RefundOrderDetailActivity
        // The cancel button shows and the screen shows the refund id as its number.
        waitFor { shown.binding.tvRefundCancel.visibility == View.VISIBLE && shown.binding.tvRefundOrderSn.text == refund }
        // The picture of a refund-only application of a voucher order opens the voucher goods screen.
        shown.binding.ivImage.performClick()
        assertEquals(VoucherGoodsDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Cancelling needs the popup's confirm; the status text then turns to 售后关闭.
        shown.binding.tvRefundCancel.performClick()
        shown.popup().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { shown.binding.tvRefundType.text.toString() == "售后关闭" }
        // After the cancel, the order line's refundStatus reads 0.
        assertEquals(0, line(id)["refundStatus"].asInt)
        shown.popup().findViewById<View>(R.id.iv_apply_close).performClick()
        Thread.sleep(500) // the screen drops a tap within 500 ms of the last
        // Deleting also asks for confirmation, which is awaited because the new popup replaces the
        // closed one.
        shown.binding.tvRefundDel.performClick()
        waitFor { shown.popup().findViewById<View>(R.id.tv_confirm) != null }
        shown.popup().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { shown.isFinishing }
        assertEquals("订单删除成功", latestToast())
        // Once deleted, the server answers a detail query with 记录不存在.
        assertEquals("记录不存在", api("/orderRefund/order/refund/detail?id=$refund")["message"].asString)
    }

    @Test
    fun anAgreedReturnIsSentBackWithItsLogistics() {
        val id = order(shipped = true)
        // Type "2" on a shipped order; the server's agreeRefund then moves it on, so the screen
        // asks for the item to be sent back.
        val refund = apply(id, "2")
        server.agreeRefund(refund)
        val shown = details(refund)
        waitFor { shown.binding.tvRefundType.text.toString() == "请寄回商品" }
        // The return contact shown is the after-sale department.
        assertEquals("售后部", shown.binding.tvRefundUserName.text.toString())
        shown.binding.tvRefundPost.performClick()
        val post = next() as PostAddressActivity
        waitFor { post.binding.tvTitle.text.toString() == "跳绳" }
        post.binding.tvRefundMailSubmit.performClick()
        // A submit without a logistics company is refused.
        waitFor { latestToast() == "请选择物流公司" }

        post.binding.tvRefundLogisticsCompany.performClick()
        // The for-result intent is kept before the company screen is taken, because Robolectric
        // does not deliver results back by itself; receiveResult below hands them over.
        val asked = shadowOf(post).nextStartedActivityForResult
        val companies = next() as LogisticsCompanyActivity
        // The company list holds three entries, and row 0 is 顺丰速运.
        waitFor { companies.binding.refresh.rvContent.adapter!!.itemCount == 3 }
        row(companies.binding.refresh.rvContent, 0, R.id.root).performClick()
        // Picking a row finishes the company screen at once.
        assertTrue(companies.isFinishing)
        shadowOf(post).receiveResult(asked.intent, shadowOf(companies).resultCode, shadowOf(companies).resultIntent)
        assertEquals("顺丰速运", post.binding.tvRefundLogisticsCompany.text.toString())
        post.binding.edLogisticsOrderSn.setText("SF900")
        post.binding.edRefundContactPhone.setText("13900000000")
        post.binding.tvRefundMailSubmit.performClick()
        waitFor { post.isFinishing }

        // A fresh detail screen is opened so that it reloads the application, now with its
        // logistics.
        shown.finish()
        val sent = details(refund)
        waitFor { sent.binding.tvSeeLogistics.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sent.binding.llRefundAddress.visibility)
        assertEquals("SF900", sent.binding.tvRefundLogistics.text.toString())
        sent.binding.tvSeeLogistics.performClick()
        val logistics = next() as ViewLogisticsActivity
        waitFor { logistics.binding.tvName.text.toString() == "物流公司：顺丰速运" }
        // The logistics screen shows the company and the tracking number entered on the post
        // screen.
        assertEquals("物流单号：SF900", logistics.binding.tvNo.text.toString())
    }
}
