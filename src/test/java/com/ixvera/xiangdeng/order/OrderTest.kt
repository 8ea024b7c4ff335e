package com.ixvera.xiangdeng.order

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.xiangdeng.fitness.user.settings.UserTest
import org.junit.Before

/** The order tests' base: a buyer of the server stand-in with orders made as the shop's screens make them. */
abstract class OrderTest : UserTest() {
    @Before
    fun buyer() {
        // ARouter starts screens from the Application of the first test of the JVM: this test's, here.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        newUser("137" + (10_000_000 + (Math.random() * 89_999_999).toLong()))
    }

    /** An order of one line (submitOrder, as the shop's confirm screen sends it); unpaid unless [paid]. */
    fun order(paid: Boolean = false, shipped: Boolean = false): String {
        val goods = server.addRecord("goods/goods/info", mapOf("type" to 2, "goodsName" to "跳绳", "price" to 59, "status" to 1,
            "goodStock" to 10, "freePostage" to 1, "skuList" to listOf(mapOf("id" to "s1", "skuName" to "蓝色", "stock" to 10, "price" to 59))))
        val id = api("/order/order/order/submitOrder", mapOf("type" to "2",
            "goodsList" to listOf(mapOf("prodId" to goods, "skuId" to "s1", "quantity" to 1)))).getAsJsonObject("data")["orderId"].asString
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

    /** The shown view [id] of a screen with pages (laid out on a phone-sized screen), or null. */
    fun Activity.shown(id: Int): View? {
        val root = window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        fun walk(v: View): View? {
            if (v.id == id && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return walk(root)
    }

    fun Activity.list(id: Int): RecyclerView = shown(id) as RecyclerView

    /** The view [id] of row [position] of [list], once the row is laid out. */
    fun row(list: RecyclerView, position: Int, id: Int): View {
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /** The popup on top of a screen (XPopup lays it over the screen in its window). */
    fun Activity.popup(): View = (window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }
}
