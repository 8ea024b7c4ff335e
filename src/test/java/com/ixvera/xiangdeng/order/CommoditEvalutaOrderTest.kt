package com.ixvera.xiangdeng.order

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.order.evaluation.CommoditEvalutaOrderActivity
import com.ixvera.xiangdeng.order.evaluation.CommoditEvalutaOrderAdapter
import com.ixvera.zyyaksik.user.order.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommoditEvalutaOrderTest : OrderTest() {
    @Test
    fun aReceivedOrderIsReviewedWithTextAndAPicture() {
        val id = order(shipped = true)
        api("/order/order/order/receive", mapOf("id" to id))
        val screen = route("/order/CommodityEvaluationActivity", "order_sn" to id) as CommoditEvalutaOrderActivity
        val rows = screen.binding.rvContent
        waitFor { rows.adapter!!.itemCount == 1 }
        screen.binding.tvSubmit.performClick()
        assertEquals("需要填写评价内容，或图片。", latestToast())

        val photos = row(rows, 0, R.id.iv_select).findViewById<RecyclerView>(R.id.recycler)
        screen.pick(item(photos, 0), picture("review.png", 220))
        waitFor { (rows.adapter as CommoditEvalutaOrderAdapter).data[0].thumb?.isNotEmpty() == true }
        (row(rows, 0, R.id.et_conent) as EditText).setText("很好用")
        screen.binding.tvSubmit.performClick()
        waitFor { screen.isFinishing }
        assertEquals(3, status(id))
        val review = api("/order/order/comment/page?pageNum=1&pageSize=10").getAsJsonObject("data").getAsJsonArray("records")
            .map { it.asJsonObject }.single { it: com.google.gson.JsonObject -> it["orderItemId"].asString.isNotEmpty() && it["content"].asString == "很好用" }
        assertTrue(review["imageList"].asJsonArray[0].asString.isNotEmpty())
    }
}
