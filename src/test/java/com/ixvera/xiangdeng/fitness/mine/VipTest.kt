package com.ixvera.xiangdeng.fitness.mine

import com.ixvera.xiangdeng.fitness.base.event.PaySuccessEvent
import com.ixvera.xiangdeng.fitness.mine.vip.VipHomeActivity
import com.ixvera.xiangdeng.fitness.mine.vip.noraml.NormalVipFragment
import com.ixvera.xiangdeng.fitness.mine.vip.pay.VipPayActivity
import com.ixvera.xiangdeng.fitness.mine.vip.pay.VipPayResultActivity
import com.ixvera.xiangdeng.fitness.mine.vip.purchaserecord.PurchaserecordActivity
import com.ixvera.xiangdeng.fitness.mine.vip.starlevel.StarVipAddressActivity
import com.ixvera.xiangdeng.fitness.mine.vip.starlevel.StarVipFragment
import com.ixvera.xiangdeng.fitness.mine.vip.starlevel.StartVipListFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The VIP centre: normal and star tiers, the order, the pay screen (unpaid without the payment apps), result and records. */
@RunWith(RobolectricTestRunner::class)
class VipTest : MineTest() {
    /**
     * Asks the server whether the logged-in user is a member; the reply's data is a plain boolean.
     */
    private fun isMember() = call("/app-api/member/memberOrder/isMember").asBoolean

    /** Pays the open order with WeChat: without its app the order stays unpaid, until the test marks it paid. */
    private fun payWithWeChat(pay: VipPayActivity): VipPayResultActivity {
        click(pay.binding.tvPay)
        waitFor { true }
        // Without WeChat the tap leaves the pay screen open and the user still not a member.
        assertFalse(pay.isFinishing)
        assertFalse(isMember())
        // markPaid must find the order by the sn the pay screen got as "order_sn".
        assertTrue(server.markPaid(pay.intent.getStringExtra("order_sn")))
        // The pay success event makes the app open the result screen, which next returns.
        EventBus.getDefault().post(PaySuccessEvent(0))
        return next() as VipPayResultActivity
    }

    private fun starPage(vip: VipHomeActivity, category: String): StartVipListFragment {
        val star = vip.supportFragmentManager.fragments.filterIsInstance<StarVipFragment>().single()
        // Waits until the star page's child list for [category] exists; every child is cast to
        // StartVipListFragment, so any other child type throws.
        waitFor { star.childFragmentManager.fragments.any { (it as StartVipListFragment).id == category } }
        return star.childFragmentManager.fragments.map { it as StartVipListFragment }.single { it.id == category }
    }

    @Test
    fun theNormalTierIsBoughtAndPaid() {
        login(newUser("会员甲").second)
        val vip = route("/member/select") as VipHomeActivity
        click(vip.binding.tvNormal)
        val normal = vip.supportFragmentManager.fragments.filterIsInstance<NormalVipFragment>().single()
        waitFor { normal.binding.recyclerView.adapter?.itemCount == 1 }
        click(normal.binding.tvBuy)
        // Buying before the agreement box is ticked only shows this toast.
        assertEquals("请阅读并同意《续费协议》与《会员协议》", latestToast())
        click(normal.binding.ivCheck)
        click(normal.binding.tvBuy)
        val result = payWithWeChat(next() as VipPayActivity)
        assertEquals("支付方式：微信支付", result.binding.tvPayType.text.toString())
        // Only after markPaid does isMember turn true.
        assertTrue(isMember())
    }

    @Test
    fun theStarTierIsDeliveredToAnAddressAndRecorded() {
        val (me, mobile) = newUser("会员乙")
        server.addRecord("address", mapOf("_owner" to me, "reciverName" to "林女士", "reciverTelephone" to "13900000001",
            "areap" to "浙江省", "areac" to "杭州市", "areax" to "西湖区", "detailedAddress" to "文三路 1 号"))
        login(mobile)
        val vip = route("/member/select") as VipHomeActivity
        // Category "1" is expected to list one plan.
        val page = starPage(vip, "1")
        waitFor { page.binding.recyclerView.adapter?.itemCount == 1 }
        click(page.binding.ivCheck)
        click(page.binding.tvBuy)
        val address = next() as StarVipAddressActivity
        waitFor { address.binding.rvContent.adapter?.itemCount == 1 }
        // Tapping the seeded address carries it to the pay screen, which joins province, city,
        // district and street with no separators.
        click(row(address.binding.rvContent, 0).findViewById(R.id.root))
        val pay = next() as VipPayActivity
        assertEquals("浙江省杭州市西湖区文三路 1 号", pay.binding.tvAddress.text.toString())
        payWithWeChat(pay)

        // The purchase records open from the star page, not the pay result.
        click(vip.supportFragmentManager.fragments.filterIsInstance<StarVipFragment>().single().binding.tvQuery)
        val records = next() as PurchaserecordActivity
        waitFor { records.binding.rvContent.adapter?.itemCount == 1 }
    }

    @Test
    fun aCategoryWithoutPlansAsksForOneAndAGiftIsBoundByStock() {
        // A category-2 plan whose only SKU has stock 1, so a quantity of 2 is refused.
        server.addRecord("member/member/info", mapOf("type" to 2, "memberName" to "营养会员", "goodsName" to "营养礼包", "goodsId" to "2230",
            "memberCategory" to "2", "discountPrice" to "99", "originalPrice" to "199", "validDate" to 90,
            "skuList" to listOf(mapOf("id" to 2231, "goodsId" to "2230", "skuName" to "季卡", "stock" to 1, "price" to "99"))))
        login(newUser("会员丙").second)
        val vip = route("/member/select") as VipHomeActivity
        // Category "3" has no plans, so buying asks for a type.
        val empty = starPage(vip, "3")
        click(empty.binding.ivCheck)
        click(empty.binding.tvBuy)
        assertEquals("请选择充值类型", latestToast())

        val gifts = starPage(vip, "2")
        waitFor { gifts.binding.recyclerView.adapter?.itemCount == 1 }
        click(gifts.binding.tvFriend)
        // Raising the quantity above the stock of 1 shows the stock toast.
        click(popupView(vip, R.id.iv_jia))
        assertEquals("库存不足", latestToast())
        click(popupView(vip, R.id.iv_jian))
        click(popupView(vip, R.id.tv_buy))
        val pay = next() as VipPayActivity
        // Buying through tvFriend marks the order as for someone else.
        assertTrue(pay.intent.getBooleanExtra("isOther", false))
        // The seeded price "99" is shown with two decimals.
        assertEquals("99.00", pay.binding.tvPrice.text.toString())
    }
}
