package com.ixvera.xiangdeng.fitness.home

import com.google.gson.Gson
import com.ixvera.xiangdeng.fitness.course.details.CourseDetailsActivity
import com.ixvera.xiangdeng.fitness.gold.exchange.ExchangeSuccessActivity
import com.ixvera.xiangdeng.fitness.home.dialog.AppAdDialog
import com.ixvera.xiangdeng.fitness.home.dialog.NewUsersDialog
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's popups, shown over a plain screen of the app as the main screen shows them. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest : HomeTest() {
    /** The new-user gift: its image leads to its link's screen; closing it tells the server, which then offers it no more. */
    @Test
    fun newUserGift() {
        login()
        val host = start(ExchangeSuccessActivity::class.java)
        val gift = Gson().fromJson(call("/app-api/activity/activity/list")!!.asJsonArray[0], BridalPackage::class.java)
        var hidden = 0
        val callBack = object : NewUsersDialog.CallBack {
            override fun hide() {
                hidden++
            }
        }
        XPopup.Builder(host).asCustom(NewUsersDialog(host, gift, callBack)).show()
        click(views(host.window.decorView, R.id.iv_content).single())
        val course = next() as CourseDetailsActivity
        assertEquals("201", course.intent.getStringExtra("id"))

        XPopup.Builder(host).asCustom(NewUsersDialog(host, gift, callBack)).show()
        click(views(host.window.decorView, R.id.iv_close).single())
        assertEquals(2, hidden)
        waitFor { call("/app-api/activity/activity/list")!!.asJsonArray.size() == 0 }
    }

    /** The ad: closing it reports the ad to the server. */
    @Test
    fun adPopup() {
        login()
        val host = start(ExchangeSuccessActivity::class.java)
        val ad = Gson().fromJson(call("/app-api/index/banner/list", """{"type":"2"}""")!!.asJsonArray[0], HomeBanner2::class.java)
        XPopup.Builder(host).asCustom(AppAdDialog(host, ad)).show()
        click(views(host.window.decorView, R.id.iv_close).single())
        waitFor { call("/app-api/index/banner/notify/list")!!.asJsonArray.any { it.asJsonObject["objId"].asString == ad.id } }
        assertTrue(views(host.window.decorView, R.id.iv_close).isEmpty())
    }
}
