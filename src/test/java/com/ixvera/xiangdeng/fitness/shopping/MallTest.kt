/*
 * Walks the shop's browsing screens: the shop tab, the mall home and its name search, the health
 * hall and its category pages, the company zone with one company's page, the points mall, and the
 * cash coupon mall with its rules and hint pages. The rotation tests build a screen with
 * Robolectric's controller and call recreate(). They then read the pages through lambdas, because
 * after recreation screen.get() returns a new activity with fragments that the system restored.
 * shows reads the HTML that a WebView last loaded through loadDataWithBaseURL.
 */
package com.ixvera.xiangdeng.fitness.shopping

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.shopping.company.details.CompanyDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.goods.details.voucher.VoucherGoodsDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.health.ShoppingHealthActivity
import com.ixvera.xiangdeng.fitness.shopping.health.ShoppingHealthListFragment
import com.ixvera.xiangdeng.fitness.shopping.optimization.details.ShoppingOptimizationDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.company.CompanyFragment
import com.ixvera.xiangdeng.fitness.shopping.goods.GoodsDetailsFragment
import com.ixvera.xiangdeng.fitness.shopping.goods.GoodsFragment
import com.ixvera.xiangdeng.fitness.shopping.goods.GoodsListFragment
import com.ixvera.xiangdeng.fitness.shopping.score.ScoreShoppingActivity
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.xiangdeng.fitness.shopping.hint.ShoppingHintActivity
import com.ixvera.xiangdeng.fitness.shopping.rule.VoucherShoppingRuleActivity
import com.ixvera.xiangdeng.fitness.shopping.voucher.VoucherShoppingActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MallTest : ShopTest() {

    @Test
    fun shopTabAndMallHomeSearchGoodsByName() {
        // The tab fragment needs a host. A bare FragmentActivity takes it with commitNow, so its
        // binding exists before the assertion.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = NewShoppingFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        assertEquals(View.VISIBLE, tab.binding.ivShoppingImg.visibility)

        val home = start(ShoppingHomeActivity::class.java)
        val goods = home.binding.rvContent
        // The list and the banner load separately, so the wait needs both two goods and a visible
        // banner.
        waitFor { goods.adapter?.itemCount == 2 && home.binding.banner.visibility == View.VISIBLE }
        // Searching this name must narrow the list to one goods, and clicking that row must open
        // goods 302.
        home.binding.etContent.setText("瑜伽")
        home.binding.tvSearch.performClick()
        waitFor { goods.adapter?.itemCount == 1 }
        click(goods, 0, R.id.root)
        assertEquals("302", (next() as VoucherGoodsDetailsActivity).intent.getStringExtra("id"))
        // A name that matches nothing must show the no-data view.
        home.binding.etContent.setText("没有这件")
        home.binding.tvSearch.performClick()
        waitFor { home.binding.tvNoData.visibility == View.VISIBLE }
    }

    @Test
    fun healthHallListsCategoriesAndGoodsAndCompanyZoneOpensACompany() {
        val hall = start(ShoppingHealthActivity::class.java)
        // The hall's tab strip must list three entries before its pages are read.
        waitFor { hall.binding.recyclerView.adapter?.itemCount == 3 }
        val all = hall.page<ShoppingHealthListFragment> { it.index == 0 }
        waitFor { all.binding.rvContent.adapter?.itemCount == 2 }

        val zone = start(ShoppingOptimizationDetailsActivity::class.java)
        // page() with no predicate returns the first CompanyFragment that the activity holds.
        val companies = zone.page<CompanyFragment>().binding.rvContent
        waitFor { companies.adapter?.itemCount == 1 }
        // The row's text must be bound before the click, not just its view holder created.
        waitFor { companies.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.TextView>(R.id.tv_content)?.text == "健康企业" }
        click(companies, 0, R.id.root)
        val company = next() as CompanyDetailsActivity
        waitFor { company.binding.tvContent.text.isNotEmpty() }
    }

    /** Rotated, the health hall gets its goods pages back from the system, still listing the goods of the last search. */
    @Test
    fun healthHallPagesSurviveTheScreenBeingRecreated() {
        val screen = Robolectric.buildActivity(ShoppingHealthActivity::class.java).setup()
        // Re-evaluated on each poll, so it reaches the page with index 0 on whichever activity
        // currently exists.
        val all = { screen.get().page<ShoppingHealthListFragment> { it.index == 0 }.binding.rvContent.adapter?.itemCount }
        waitFor { all() == 2 }
        // The search narrows that page from 2 goods to 1.
        screen.get().binding.etContent.setText("瑜伽")
        screen.get().binding.tvSearch.performClick()
        waitFor { all() == 1 }
        screen.recreate()
        // The wait fails if the restored page shows any count other than the searched one goods.
        waitFor { all() == 1 }
    }

    @Test
    fun pointsMallShowsTheUsersPointsAndPointsGoods() {
        val mall = start(ScoreShoppingActivity::class.java)
        // 1000 points and 50 cash coupons are the balances that ShopTest's buyer starts with.
        waitFor { mall.binding.tvNum.text == "1000" && mall.binding.tvCouponNum.text == "50" }
        val all = mall.page<GoodsListFragment>()
        // Asks only for a non-empty list, not for a fixed count.
        waitFor { (all.binding.rvContent.adapter?.itemCount ?: 0) > 0 }
    }

    /** Rotated, the points mall gets its goods pages back from the system, still listing points goods. */
    @Test
    fun pointsMallPagesSurviveTheScreenBeingRecreated() {
        val screen = Robolectric.buildActivity(ScoreShoppingActivity::class.java).setup()
        // Waits for the goods page to exist before recreating; the returned page is not used.
        screen.get().page<GoodsListFragment>()
        screen.recreate()
        // After recreation, the restored page with index 0 must list exactly one goods.
        val all = screen.get().page<GoodsListFragment> { it.index == 0 }
        waitFor { all.binding.rvContent.adapter?.itemCount == 1 }
    }

    /** Rotated, the cash coupon mall gets its category and price pages back from the system, still listing that category's goods. */
    @Test
    fun voucherMallPagesSurviveTheScreenBeingRecreated() {
        // A coupon goods (type 2) in category 142 and zone type 1, so that category's page has one
        // goods to list.
        server.addRecord("goods/goods/info", mapOf("type" to 2, "categoryId" to "142", "zoneType" to "1", "goodsName" to "握力器", "price" to 5, "status" to 1))
        val screen = Robolectric.buildActivity(VoucherShoppingActivity::class.java).setup()
        // The GoodsFragment holds one GoodsDetailsFragment per category, as its child fragments.
        val categories = { screen.get().page<GoodsFragment>().childFragmentManager.fragments.filterIsInstance<GoodsDetailsFragment>() }
        // Null until the page of category 142 exists; singleOrNull also gives null if two pages
        // match.
        val zone = { categories().singleOrNull { it.categoryId == "142" } }
        // Both categories ("全部" and 142) have had their price ranges' reply.
        waitFor { zone()?.childFragmentManager?.fragments?.isNotEmpty() == true && categories().all { it.binding.viewPager.adapter != null } }
        screen.recreate()
        // The restored 142 page's strip must show one entry. single() then throws unless the page
        // holds exactly one GoodsListFragment, which must list the one added goods.
        waitFor { zone()?.binding?.recyclerView?.adapter?.itemCount == 1 }
        val list = zone()!!.childFragmentManager.fragments.filterIsInstance<GoodsListFragment>().single()
        waitFor { list.binding.rvContent.adapter?.itemCount == 1 }
    }

    @Test
    fun voucherMallRulesNotOpenAndHintPages() {
        // The route path must lead to VoucherShoppingActivity, which next() returns.
        ARouter.getInstance().build("/shopping/shoppingActivity").navigation()
        val mall = next() as VoucherShoppingActivity
        waitFor { mall.binding.tvNum.text == "50" }
        // The title's right text opens the rules screen, whose HTML must contain the rule text.
        mall.binding.topTitle.rightTitle.performClick()
        val rules = next() as VoucherShoppingRuleActivity
        waitFor { shows(rules.binding.webView, "现金券可在商城抵扣现金") }

        // The not-open route must lead to a screen titled with the mall's name.
        ARouter.getInstance().build("/shopping/ShoppingHomeNotOpenActivity").navigation()
        assertEquals("商城", next().text(R.id.center_title))
        val hint = start(ShoppingHintActivity::class.java)
        // The hint screen has two WebViews, one for cash coupons and one for points, and each must
        // show its own text.
        waitFor { shows(hint.binding.webView, "现金券通过积分兑换获得") && shows(hint.binding.scoreWebView, "签到与完成任务可获得积分") }
    }

    /**
     * The shadow's lastLoadDataWithBaseURL is null until a load happens, which makes shows false
     * and keeps waitFor polling.
     */
    private fun shows(page: WebView, text: String) = shadowOf(page).lastLoadDataWithBaseURL?.data?.contains(text) == true
}
