/*
 * Checks the details screens of coupon goods and points goods. On a coupon goods screen, the test
 * expects: goods off the shelf are refused; adding to the cart needs an address; and the quantity
 * stops at the stock. On a points goods screen, an exchange is refused without enough points, and
 * the order confirmation then asks for an address. The companion's chooseAddress is an extension
 * on ShopTest, which OrderTest imports as well. It seeds an address, picks it on the picker and
 * hands the picker's result back to the details screen.
 */
package com.ixvera.xiangdeng.fitness.shopping

import android.app.Activity
import android.content.Intent
import com.ixvera.xiangdeng.fitness.shopping.goods.SelectVoucherGoodsAddressActivity
import com.ixvera.xiangdeng.fitness.shopping.goods.details.score.ScoreGoodsDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.goods.details.voucher.VoucherGoodsDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.preorder.PreVoucherOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoodsTest : ShopTest() {

    /**
     * Returns only once tvGoodsName has text, so that later clicks act on loaded goods data.
     */
    private fun details(id: String): VoucherGoodsDetailsActivity {
        val screen = start(VoucherGoodsDetailsActivity::class.java, Intent(app, VoucherGoodsDetailsActivity::class.java).putExtra("id", id))
        waitFor { screen.binding.tvGoodsName.text.isNotEmpty() }
        return screen
    }

    @Test
    fun couponGoodsChecksShelfAddressAndStock() {
        // The test expects goods 304 to be off the shelf, so the buy button answers with the
        // off-shelf toast.
        val offShelf = details("304")
        offShelf.binding.tvBuy.performClick()
        assertEquals("该商品已下架", latestToast())

        val mat = details("302")
        // The buyer has no address yet, so adding to the cart stops with a toast asking for one.
        mat.binding.tvAddCart.performClick()
        assertEquals("您还没有收货地址，请先设置收货地址", latestToast())
        chooseAddress(mat)
        mat.binding.tvBuy.performClick()
        // Six taps on the popup's plus button; the count must stop at 5, and the last tap toasts
        // the stock shortage. view() searches the whole window, so it finds the popup's button.
        repeat(6) { mat.view<android.view.View>(R.id.iv_jia).performClick() }
        assertEquals("5", mat.text(R.id.tv_number))
        assertEquals("库存不足", latestToast())
    }

    @Test
    fun pointsGoodsNeedThePointsAndAnAddress() {
        // This goods needs 5000 points, more than the 1000 that each ShopTest buyer starts with.
        val id = server.addRecord("goods/goods/info", mapOf("type" to 1, "goodsName" to "跑步机", "requireScores" to 5000,
            "status" to 1, "goodStock" to 3))
        val goods = start(ScoreGoodsDetailsActivity::class.java, Intent(app, ScoreGoodsDetailsActivity::class.java).putExtra("id", id))
        // The button text depends on the loaded goods and points; with 1000 < 5000 it must read
        // the cannot-exchange text.
        waitFor { goods.binding.tvCharge.text == "积分不足，无法兑换" }
        goods.binding.tvCharge.performClick()
        // The click must open no exchange popup, so tv_exchange is absent from the window.
        assertTrue(goods.window.decorView.findViewById<android.view.View>(R.id.tv_exchange) == null)

        // Goods 303 is expected to be affordable, so its button offers the exchange and its popup
        // has tv_exchange.
        val bottle = start(ScoreGoodsDetailsActivity::class.java, Intent(app, ScoreGoodsDetailsActivity::class.java).putExtra("id", "303"))
        waitFor { bottle.binding.tvCharge.text == "立即兑换" }
        bottle.binding.tvCharge.performClick()
        bottle.popup().click(R.id.tv_exchange)
        val confirm = next() as PreVoucherOrderActivity
        waitFor { confirm.binding.recyclerView.adapter?.itemCount == 1 }
        // No address was chosen on this screen, so paying must toast the request to pick one.
        confirm.binding.roundPay.performClick()
        assertEquals("请选择收货地址", latestToast())
    }

    companion object {
        /** Picks the buyer's address on the picker that the details screen opens, and hands it back. */
        fun ShopTest.chooseAddress(screen: VoucherGoodsDetailsActivity) {
            // The address is owned by the logged-in buyer (_owner is userId), so the picker lists
            // it.
            server.addRecord("address", mapOf("_owner" to userId, "reciverName" to "林先生", "reciverTelephone" to "13900000000",
                "sex" to 1, "areap" to "广东省", "areac" to "深圳市", "areax" to "南山区", "detailedAddress" to "科技园1号"))
            screen.binding.tvAddressValue.performClick()
            val picker = next() as SelectVoucherGoodsAddressActivity
            waitFor { (picker.binding.rvContent.adapter?.itemCount ?: 0) > 0 }
            // Clicking the row must finish the picker with a result. receiveResult then delivers
            // the picker's result intent to the details screen, matched by the picker's starting
            // intent.
            click(picker.binding.rvContent, 0, R.id.root)
            assertTrue(picker.isFinishing)
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
            // The shown address joins province, city, district and street with no separators.
            waitFor { screen.binding.tvAddressValue.text == "广东省深圳市南山区科技园1号" }
        }
    }
}
