/*
 * Tests the review screen for a received order. It must list the order's lines, refuse an empty
 * submission and send text and a picture for each line. Each order is made shipped and marked
 * received through api before the screen opens by route. The results are checked by reading the
 * order status and the product's comment summary back from the server.
 */
package com.ixvera.xiangdeng.order

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.order.evaluation.CommoditEvalutaOrderActivity
import com.ixvera.xiangdeng.order.evaluation.CommoditEvalutaOrderAdapter
import com.ixvera.zyyaksik.user.order.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommoditEvalutaOrderTest : OrderTest() {
    @Test
    fun aReceivedOrderOfTwoLinesIsReviewedWithTextAndAPicture() {
        val id = order(shipped = true, lines = 2)
        // The order is received through the API, skipping the details screen.
        api("/order/order/order/receive", mapOf("id" to id))
        val screen = route("/order/CommodityEvaluationActivity", "order_sn" to id) as CommoditEvalutaOrderActivity
        val rows = screen.binding.rvContent
        // Each of the two order lines gets a row.
        waitFor { rows.adapter!!.itemCount == 2 }
        screen.binding.tvSubmit.performClick()
        // With neither text nor a picture on any line, the submit is refused locally.
        assertEquals("需要填写评价内容，或图片。", latestToast())

        // Each row carries its own photo grid inside the iv_select view.
        val photos = row(rows, 0, R.id.iv_select).findViewById<RecyclerView>(R.id.recycler)
        screen.pick(item(photos, 0), picture("review.png", 220))
        // The row counts as having its picture once the adapter's first item has a non-empty
        // thumb.
        waitFor { (rows.adapter as CommoditEvalutaOrderAdapter).data[0].thumb?.isNotEmpty() == true }
        (row(rows, 0, R.id.et_conent) as EditText).setText("很好用")
        (row(rows, 1, R.id.et_conent) as EditText).setText("也不错")
        screen.binding.tvSubmit.performClick()
        waitFor { screen.isFinishing }
        // After both reviews the order reports status 3.
        assertEquals(3, status(id))
        // Both lines' reviews are kept, one with its picture.
        val goods = api("/order/order/order/detail?id=$id").getAsJsonObject("data").getAsJsonArray("orderItemList")[0].asJsonObject["prodId"].asString
        val reviews = api("/goods/goods/info/commentDetail/$goods").getAsJsonObject("data")
        // The comment summary for the product counts two reviews, one of them with an image.
        assertEquals(2, reviews["totalCount"].asInt)
        assertEquals(1, reviews["imageCount"].asInt)
    }

    @Test
    fun aLineUnderAfterSaleIsNotOfferedForReview() {
        val id = order(shipped = true, lines = 2)
        api("/order/order/order/receive", mapOf("id" to id))
        val lines = api("/order/order/order/detail?id=$id").getAsJsonObject("data").getAsJsonArray("orderItemList")
        api("/orderRefund/order/refund/refund", mapOf("orderId" to id, "orderItemId" to lines[0].asJsonObject["id"].asString,
            "type" to "1", "refundReason" to "不想要了"))
        val screen = route("/order/CommodityEvaluationActivity", "order_sn" to id) as CommoditEvalutaOrderActivity
        waitFor { loaded() }
        assertEquals(listOf(lines[1].asJsonObject["id"].asString), (screen.binding.rvContent.adapter as CommoditEvalutaOrderAdapter).data.map { it.id })
    }
}
