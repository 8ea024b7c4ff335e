package com.ixvera.xiangdeng.fitness.home

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.QRCodeScanActivity
import com.ixvera.xiangdeng.fitness.gold.exchange.ExchangeSuccessActivity
import com.ixvera.xiangdeng.fitness.home.discove.DiscoverFragment
import com.ixvera.xiangdeng.fitness.home.follows.FollowsFragment
import com.ixvera.xiangdeng.fitness.watch.BloodPressureDataActivity
import com.ixvera.xiangdeng.fitness.watch.FragmentHost
import com.ixvera.xiangdeng.fitness.watch.HeartRateDataActivity
import com.yucheng.ycbtsdk.SimulatedWatch
import com.yucheng.ycbtsdk.YCBTClient
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home shell (no longer shown by the app), hosted by a plain screen of the app. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest : HomeTest() {
    private fun home(): Pair<ExchangeSuccessActivity, HomeFragment> {
        val host = start(ExchangeSuccessActivity::class.java)
        val home = HomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        views(host.window.decorView, 0)
        waitFor { true }
        return host to home
    }

    /** A category's page removed while shown (as the live tab drops a category) leaves, and the pages after it move up, each still showing its own fragment. */
    @Test
    fun aPageRemovedWhileShownGivesWayToTheNext() {
        val host = start(ExchangeSuccessActivity::class.java)
        val pager = ViewPager(host).apply { id = View.generateViewId() }
        host.setContentView(pager)
        val pages = List(4) { Fragment(R.layout.fragment_home_list) }
        val adapter = BaseFragmentAdapter(host.supportFragmentManager)
        pages.forEach { adapter.add(it) }
        pager.adapter = adapter
        pager.currentItem = 1
        views(pager, 0)
        adapter.remove(1)
        views(pager, 0)
        assertFalse(pages[1].isAdded)
        assertEquals(1, pager.currentItem)
        assertEquals(pager.scrollX, pages[2].requireView().left)
        assertEquals(pager.scrollX + pager.width, pages[3].requireView().left)
    }

    /** A scanned invite code asks to care for its user; an unknown user and a wrong code say so. */
    @Test
    fun scanAddsACareMember() {
        login()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (_, home) = home()
        click(home.binding.ivScan)
        val scan = shadowOf(app).nextStartedActivity
        assertEquals(QRCodeScanActivity::class.java.name, scan.component!!.className)
        val type = scan.getStringExtra("type")

        EventBus.getDefault().post(QRCodeScanActivity.QRCodeInfo("inviteCode:100002", type))
        waitFor { call("/app-api/health/care/pageHome")!!.asJsonObject["total"].asInt == 1 }
        EventBus.getDefault().post(QRCodeScanActivity.QRCodeInfo("inviteCode:19900000000", type))
        waitFor { toastText() == "未找到用户" }
        EventBus.getDefault().post(QRCodeScanActivity.QRCodeInfo("hello", type))
        waitFor { latestToast() == "请扫描正确二维码" }
    }

    /** The following feed with a like; the category tabs, edited in the sort popup, where a recommended one has no delete mark. */
    @Test
    fun followingFeedAndCategories() {
        login()
        call("/app-api/user/follow/follow", """{"followId":"1"}""")
        val (host, home) = home()
        click(home.binding.tvFollows)
        val follows = home.childFragmentManager.fragments.filterIsInstance<FollowsFragment>().single()
        val feed = follows.binding.rvContent
        waitFor { (feed.adapter?.itemCount ?: 0) > 0 }
        click(views(feed, R.id.ll_like).first())
        waitFor { (feed.adapter as HomeAdapter).data[0].isLike == 1 }

        click(home.binding.tvDiscover)
        val discover = home.childFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        click(discover.binding.ivUp)
        val select = views(host.window.decorView, R.id.recycler_view_select).single() as RecyclerView
        val mine = views(host.window.decorView, R.id.recycler_view_result).single() as RecyclerView
        waitFor { select.adapter?.itemCount == 3 }
        click(views(host.window.decorView, R.id.tv_into_edit).single())
        click(views(select, R.id.root)[0])
        waitFor { mine.adapter?.itemCount == 1 }
        click(views(select, R.id.root)[1])
        waitFor { mine.adapter?.itemCount == 2 }
        val marks = views(mine, R.id.iv_delete).map { it.visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE), marks)
        click(views(mine, R.id.root)[1])
        waitFor { mine.adapter?.itemCount == 1 }
        click(views(host.window.decorView, R.id.iv_up).last())
        waitFor { discover.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals("推荐", (views(discover.binding.recyclerView, R.id.root).single() as TextView).text.toString())
    }

    /** With the watch connected, a tap on a health grid item opens its screen with the item's place in the health type dictionary as its type. */
    @Test
    fun healthGridOpensItsScreenWithItsType() {
        login()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val watch = SimulatedWatch.place("C0:FF:EE:00:00:01", "W8")
        YCBTClient.connectBle("C0:FF:EE:00:00:01", null)
        waitFor { watch.isConnected }
        val host = start(FragmentHost::class.java, Intent(app, FragmentHost::class.java).putExtra("fragment", NewHomeFragment::class.java.name))
        val grid = (host.supportFragmentManager.fragments.single() as NewHomeFragment).binding.homeRecyclerView
        waitFor { loaded() }
        while (shadowOf(app).nextStartedActivity != null) continue
        views(grid, 0)
        // heart rate (grid 0) and blood pressure (grid 4) are "heartRate" (2) and "bloodPressure" (3) in the dictionary
        for ((item, screen, type) in listOf(Triple(0, HeartRateDataActivity::class.java, 2), Triple(4, BloodPressureDataActivity::class.java, 3))) {
            click(grid.findViewHolderForAdapterPosition(item)!!.itemView)
            val open = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, open.component!!.className)
            assertEquals(type, open.getIntExtra("type", -1))
        }
    }

    /** The two-column feed shows an ad row (type "0", which no ad service fills here) beside a post. */
    @Test
    fun twoColumnFeedHoldsAnAdRow() {
        val host = start(ExchangeSuccessActivity::class.java)
        val list = RecyclerView(host)
        host.setContentView(list)
        HomeAdapter2(list).setList(listOf(Home2<Any>("0", Any()), Home2<Any>("1", HomeDynamic(id = "7", nickname = "小林"))))
        assertEquals("小林", (views(list, R.id.tv_user_nike_name).single() as TextView).text.toString())
    }
}
