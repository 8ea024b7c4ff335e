/*
 * Covers the watch hub and watch settings screens against a connected simulated watch: battery and
 * link state, the about page, message push switches, the business card, the factory reset and the
 * WeChat sport binding. Each test moves between screens by tapping and taking the next started
 * activity with next(), then checks the watch's settings or the server. One test recreates the
 * settings screen to check that its reset prompt is restored by the fragment manager.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.watch.utils.NotificationManagerUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The device hub (WatchInfoActivity) and the device settings (WatchSetActivity). */
@RunWith(RobolectricTestRunner::class)
class WatchDeviceTest : WatchTest() {

    @Test
    fun showsTheWatchItsDetailsAndKeepsItsMessagePushSettings() {
        login()
        // The battery set on the watch is what the hub shows as 80%.
        connect().battery = 80
        val info = start(WatchInfoActivity::class.java)
        settle { info.findViewById<TextView>(R.id.watchBatteryText).text.toString() == "电量80%" }
        assertEquals("已连接", info.findViewById<TextView>(R.id.watch_link_text).text.toString())
        tap(info.findViewById(R.id.tv_about))
        val about = next()
        settle { about.findViewById<TextView>(R.id.tv_version).text.toString() == "1.0" }
        // The about page shows the address of the connected simulated watch.
        assertEquals("C0:FF:EE:00:00:01", about.findViewById<TextView>(R.id.tv_address).text.toString())
        // Listing the app's package in enabled_notification_listeners makes notification access
        // appear granted, so the push screen lets its switches be turned on.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/.Listener")
        tap(info.findViewById(R.id.tv_message_push))
        val push = next()
        // Turning on the main switch and then tapping the first app row leaves the stored states
        // as "01111".
        push.findViewById<TextView>(R.id.switch_message).performClick()
        val list = push.findViewById<RecyclerView>(R.id.rv_content)
        settle { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(NotificationManagerUtils.getIsSwitch(app))
        assertEquals("01111", String(NotificationManagerUtils.getAllSwitchState(app)))
    }

    @Test
    fun sendsTheBusinessCardToTheWatch() {
        login()
        val watch = connect()
        val set = start(WatchSetActivity::class.java)
        tap(set.findViewById(R.id.tv_businessCard))
        val card = next()
        tap(card.findViewById(R.id.tv_visiting_card_bunding))
        settle { toast() == "名片已同步到手表" }
        // The card setting's first value is the card type, and the second is text that carries the
        // user's name.
        assertEquals(BusinessCardActivity.CARD_TYPE, watch.setting("appSendCardNumber")[0])
        assertTrue((watch.setting("appSendCardNumber")[1] as String).contains("FN:跑者小林"))
    }

    @Test
    fun aFactoryResetClearsTheWatchAndClosesItsScreens() {
        login()
        val watch = connect()
        // A heart rate on the watch lets the reset prove that it empties the history.
        watch.addHeartRate(System.currentTimeMillis(), 70)
        val set = start(WatchSetActivity::class.java)
        tap(set.findViewById(R.id.tv_restoreFactorySettings))
        settle { set.supportFragmentManager.findFragmentByTag("恢复出厂设置") != null }
        val confirm = set.supportFragmentManager.findFragmentByTag("恢复出厂设置") as DialogFragment
        confirm.requireView().findViewById<TextView>(R.id.tv_confirm).performClick()
        // The screen finishes only after the reset, and by then the watch has lost the reading and
        // the link.
        settle { set.isFinishing }
        assertEquals("恢复出厂设置成功", toast())
        assertEquals(0, watch.historyCount(1286))
        assertFalse(watch.isConnected)
    }

    /** Rotated with the factory reset prompt open, the screen gets the prompt back from the system with its text. */
    @Test
    fun theFactoryResetPromptSurvivesTheScreenBeingRecreated() {
        login()
        connect()
        // buildActivity keeps a controller so the same screen can be recreated.
        val screen = Robolectric.buildActivity(WatchSetActivity::class.java).setup()
        tap(screen.get().findViewById(R.id.tv_restoreFactorySettings))
        settle { screen.get().supportFragmentManager.findFragmentByTag("恢复出厂设置") != null }
        // Recreation destroys the screen, and the DialogFragment comes back by tag from the saved
        // fragment state; its view is awaited because it is rebuilt later.
        screen.recreate()
        settle { screen.get().supportFragmentManager.findFragmentByTag("恢复出厂设置")?.view != null }
        val prompt = screen.get().supportFragmentManager.findFragmentByTag("恢复出厂设置") as DialogFragment
        assertEquals("确认恢复出厂设置，数据将清空", prompt.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun bindsTheWatchToWechatSport() {
        login()
        // The watch must be on the server so that it can be bound by its address.
        call("/device/device/add", """{"code":"C0:FF:EE:00:00:01","name":"W8","type":"W8"}""")
        connect()
        val set = start(WatchSetActivity::class.java)
        tap(set.findViewById(R.id.tv_thirdPartyServices))
        val services = next()
        tap(services.findViewById(R.id.tv_wechatMovement))
        val wechat = next()
        // The QR image loads asynchronously, and the unbound view shows until binding.
        settle { wechat.findViewById<ImageView>(R.id.iv_visiting_card_qr).drawable != null }
        assertEquals(View.VISIBLE, wechat.findViewById<View>(R.id.sv_binding).visibility)
        tap(wechat.findViewById(R.id.tv_binding))
        settle { wechat.findViewById<View>(R.id.sv_bound).visibility == View.VISIBLE }
        assertEquals(View.GONE, wechat.findViewById<View>(R.id.sv_binding).visibility)
        // After binding, the server holds a non-empty open id for the address.
        assertTrue(call("/device/device/getOpenId?mac=C0:FF:EE:00:00:01")["data"].asString.isNotEmpty())
    }
}
