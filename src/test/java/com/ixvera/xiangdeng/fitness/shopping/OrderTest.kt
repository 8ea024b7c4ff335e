/*
 * Follows a coupon goods through purchase. The buy popup leads to order confirmation and then the
 * pay screen, with a failed payment, a wallet payment and the result screen. The test then checks
 * the sales count on the shop home, and walks the cart through quantity, checks, settlement and
 * deletion. goods seeds a goods whose cashCoupon value each test chooses. details opens that
 * goods, picks the address with GoodsTest's chooseAddress and waits for loaded(). A paid order is
 * produced by marking it paid on the server and posting PaySuccessEvent on EventBus, after which
 * the test expects the result screen.
 */
package com.ixvera.xiangdeng.fitness.shopping

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.base.dialog.PasswordDialog
import com.ixvera.xiangdeng.fitness.base.event.PaySuccessEvent
import com.ixvera.xiangdeng.fitness.shopping.GoodsTest.Companion.chooseAddress
import com.ixvera.xiangdeng.fitness.shopping.cart.CartActivity
import com.ixvera.xiangdeng.fitness.shopping.goods.details.voucher.VoucherGoodsDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.health.ShoppingHealthActivity
import com.ixvera.xiangdeng.fitness.shopping.pay.VoucherGoodsDetailsPayActivity
import com.ixvera.xiangdeng.fitness.shopping.pay.VoucherGoodsDetailsPayResultActivity
import com.ixvera.xiangdeng.fitness.shopping.preorder.PreVoucherOrderActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderTest : ShopTest() {

    /**
     * Each call adds a new goods record, so each test works on its own goods with stock 10 and
     * price 199.
     */
    private fun goods(cashCoupon: Int) = server.addRecord("goods/goods/info", mapOf("type" to 3, "goodsName" to "筋膜枪",
        "price" to 199, "cashCoupon" to cashCoupon, "status" to 1, "goodStock" to 10, "freePostage" to 1))

    private fun details(id: String): VoucherGoodsDetailsActivity {
        val screen = start(VoucherGoodsDetailsActivity::class.java, Intent(app, VoucherGoodsDetailsActivity::class.java).putExtra("id", id))
        waitFor { screen.binding.tvGoodsName.text.isNotEmpty() }
        chooseAddress(screen)
        // The buy popup takes the cash coupon balance as it stands when it opens.
        waitFor { loaded() }
        return screen
    }

    @Test
    fun buyConfirmSubmitAndPayLeavesTheOrderUnpaidUntilPaid() {
        val id = goods(10)
        val screen = details(id)
        screen.binding.tvBuy.performClick()
        // The popup on top of the window carries its own tv_buy, which leads to order
        // confirmation.
        screen.popup().click(R.id.tv_buy)
        val confirm = next() as PreVoucherOrderActivity
        // Confirmation is ready once the chosen address, with the buyer's name, is bound.
        waitFor { confirm.binding.address.tvAddressName.text.startsWith("林先生") }
        assertEquals("共1件 合计:", confirm.binding.tvTotalNum.text.toString())
        confirm.binding.roundPay.performClick()
        val pay = next() as VoucherGoodsDetailsPayActivity
        val order = pay.intent.getStringExtra("order_sn")!!

        // The first tap comes before any method is picked. Alipay is then picked, and the second
        // tap must end with the failure toast while the pay screen stays open.
        pay.binding.tvPay.performClick()
        pay.binding.tvAliPay.performClick()
        pay.binding.tvPay.performClick()
        waitFor { latestToast() == "支付失败" }
        assertFalse(pay.isFinishing)
        // The assertion's message depends on markPaid answering true only for an unpaid order, so
        // it also shows that the failed attempt left the order unpaid.
        assertTrue("the order was unpaid", server.markPaid(order))
        EventBus.getDefault().post(PaySuccessEvent(0))
        // After the event, the result screen must carry the same order_sn as the pay screen.
        val result = next() as VoucherGoodsDetailsPayResultActivity
        assertEquals(order, result.intent.getStringExtra("order_sn"))
        result.binding.tvSeeOrder.performClick()
        assertTrue(result.isFinishing)

        // The shop's list counts the paid line.
        val home = start(ShoppingHomeActivity::class.java)
        val rows = home.binding.rvContent
        // Waits for the first load so that the adapter exists before the cast to
        // ShoppingHomeGoodsAdapter.
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        home.binding.etContent.setText("筋膜枪")
        home.binding.tvSearch.performClick()
        val list = rows.adapter as ShoppingHomeGoodsAdapter
        // indexOfFirst gives -1 until the searched data holds this goods, and position -1 has no
        // view holder, so polling continues. The row's tv_price must then read one sale.
        waitFor { rows.findViewHolderForAdapterPosition(list.data.indexOfFirst { it.id == id })?.itemView?.findViewById<TextView>(R.id.tv_price)?.text == "销量1" }
    }

    @Test
    fun walletPayAsksForThePaymentPassword() {
        val screen = details(goods(10))
        screen.binding.tvBuy.performClick()
        screen.popup().click(R.id.tv_buy)
        val confirm = next() as PreVoucherOrderActivity
        waitFor { confirm.binding.address.tvAddressName.text.startsWith("林先生") }
        confirm.binding.roundPay.performClick()
        val pay = next() as VoucherGoodsDetailsPayActivity

        // The wallet is picked, so paying opens a PasswordDialog as the top popup instead of a
        // payment app.
        pay.binding.llWallet.performClick()
        pay.binding.tvPay.performClick()
        val keypad = pay.popup()
        assertTrue(keypad is PasswordDialog)
        // The typed password is confirmed, and the result screen must carry the pay screen's
        // order_sn.
        keypad.findViewById<EditText>(R.id.et_text).setText("246810")
        keypad.click(R.id.tv_confirm)
        val result = next() as VoucherGoodsDetailsPayResultActivity
        assertEquals(pay.intent.getStringExtra("order_sn"), result.intent.getStringExtra("order_sn"))
    }

    @Test
    fun cartEditsChecksSettlesAndDeletes() {
        val screen = details(goods(30))
        screen.binding.tvAddCart.performClick()
        screen.popup().click(R.id.tv_add_cart)
        // The toast confirms the popup's add-to-cart reached the server.
        waitFor { latestToast() == "已添加到购物车" }

        val hall = start(ShoppingHealthActivity::class.java)
        // The cart opens from the right icon of the hall's title bar.
        hall.binding.topTitle.ivRight.performClick()
        val cart = next() as CartActivity
        val rows = cart.binding.rvCart
        // Checkout is tried only after the row, the address and loaded() are all in place.
        waitFor { rows.adapter?.itemCount == 1 && cart.binding.tvLocation.text == "广东省深圳市南山区科技园1号" && loaded() }
        // No row is checked yet, so checkout asks for goods to settle.
        cart.binding.tvCheckout.performClick()
        assertEquals("请选择需要结算的商品", latestToast())
        click(rows, 0, R.id.iv_jia)
        // The plus button raises the quantity to 2 and the check includes the row, so the button
        // reads 结算（2）.
        click(rows, 0, R.id.iv_check)
        waitFor { cart.binding.tvCheckout.text == "结算（2）" }
        cart.binding.tvCheckout.performClick()
        // Worked numbers: 2 × cashCoupon 30 = 60 exceeds the buyer's 50 coupons, so settling is
        // refused. After the minus button, 1 × 30 fits and confirmation opens.
        assertEquals("现金券余额不足,无法购买", latestToast())
        click(rows, 0, R.id.iv_jian)
        cart.binding.tvCheckout.performClick()
        val confirm = next() as PreVoucherOrderActivity
        waitFor { confirm.binding.address.tvAddressName.text.startsWith("林先生") }

        // The right title shows the delete action, and the popup's confirm empties the cart to the
        // no-data view.
        cart.binding.rightTitle.performClick()
        cart.binding.tvDelete.performClick()
        cart.popup().click(R.id.tv_confirm)
        waitFor { cart.binding.tvNoData.visibility == View.VISIBLE }
    }
}
