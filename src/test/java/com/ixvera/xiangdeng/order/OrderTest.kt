package com.ixvera.xiangdeng.order

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.xiangdeng.fitness.user.settings.UserTest
import com.ixvera.zyyaksik.user.order.R
import org.junit.Assert.assertEquals
import org.junit.Before

/** The order tests' base: a buyer of the server stand-in with orders made as the shop's screens make them. */
abstract class OrderTest : UserTest() {
    private lateinit var address: String

    @Before
    fun buyer() {
        // ARouter starts screens from the Application of the first test of the JVM: this test's, here.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        val me = newUser("137" + (10_000_000 + (Math.random() * 89_999_999).toLong()))
        address = server.addRecord("address", mapOf("_owner" to me.id!!, "reciverName" to "林", "sex" to 1,
            "reciverTelephone" to "13900000000", "areap" to "上海市", "areac" to "上海市", "areax" to "浦东新区", "detailedAddress" to "张江路 1 号"))
    }

    /** An order of [lines] lines (submitOrder, as the shop's confirm screen sends it); unpaid unless [paid]. */
    fun order(paid: Boolean = false, shipped: Boolean = false, lines: Int = 1): String {
        val goods = server.addRecord("goods/goods/info", mapOf("type" to 2, "goodsName" to "跳绳", "price" to 59, "status" to 1,
            "goodStock" to 10, "freePostage" to 1, "skuList" to listOf(mapOf("id" to "s1", "skuName" to "蓝色", "stock" to 10, "price" to 59))))
        val id = api("/order/order/order/submitOrder", mapOf("type" to "2", "addressId" to address,
            "goodsList" to List(lines) { mapOf("prodId" to goods, "skuId" to "s1", "quantity" to 1) })).getAsJsonObject("data")["orderId"].asString
        if (paid || shipped) server.markPaid(id)
        if (shipped) server.shipOrder(id, "顺丰速运", "SF$id")
        return id
    }

    /** The order's state on the server. */
    fun status(id: String): Int = api("/order/order/order/detail?id=$id").getAsJsonObject("data")["status"].asInt

    /** Opens [path] as the app's code does; returns the screen that it started. */
    fun route(path: String, vararg extras: Pair<String, String>): Activity {
        ARouter.getInstance().build(path).apply { extras.forEach { (k, v) -> withString(k, v) } }.navigation()
        return next()
    }

    /** The view of the page that the order screen's pager shows. */
    fun Activity.page(): View = findViewById<ViewPager>(R.id.view_pager).let { (it.adapter as FragmentPagerAdapter).getItem(it.currentItem).requireView() }

    fun Activity.list(id: Int): RecyclerView = page().findViewById(id)

    /** Row [position] of [list], once it is laid out. */
    fun item(list: RecyclerView, position: Int): View {
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The view [id] of row [position] of [list]. */
    fun row(list: RecyclerView, position: Int, id: Int): View = item(list, position).findViewById(id)

    /** Picks the first reason of the cancel dialog on [screen] (after trying without one) and confirms. */
    fun cancelWithAReason(screen: Activity) {
        waitFor { screen.popup().findViewById<View>(R.id.tv_reason) != null }
        screen.popup().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("请选择原因", latestToast())
        screen.popup().findViewById<View>(R.id.root).performClick()
        screen.popup().findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** The popup on top of a screen (XPopup lays it over the screen in its window). */
    fun Activity.popup(): View = (window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }
}
