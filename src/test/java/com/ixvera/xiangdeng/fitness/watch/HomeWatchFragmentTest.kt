/*
 * Exercises the health dashboard fragment hosted in FragmentHost: starting the watch service,
 * reconnecting a bound watch, moving the watch's history to the server, showing cards and the
 * health index, and editing the card order. Tests place or connect a simulated watch, add history
 * to it and open the dashboard. They wait until the watch's history counts reach zero, which marks
 * the sync as done, and then read the server's lists with call(). Saved card order is checked
 * against the server's list after the editor moves a card.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.watch.adapter.EditCardAdapter
import com.ixvera.xiangdeng.fitness.watch.fragment.HomeWatchFragment
import com.ixvera.xiangdeng.fitness.watch.service.MyBleService
import com.yucheng.ycbtsdk.SimulatedWatch
import com.yucheng.ycbtsdk.YCBTClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.CountDownLatch

/** The health dashboard, tab 0 of the main screen. */
@RunWith(RobolectricTestRunner::class)
class HomeWatchFragmentTest : WatchTest() {

    /**
     * FragmentHost builds the fragment named by the "fragment" extra, so each call opens a fresh
     * dashboard.
     */
    private fun dashboard(): FragmentActivity = start(FragmentHost::class.java,
        Intent(app, FragmentHost::class.java).putExtra("fragment", HomeWatchFragment::class.java.name))

    /** A new user's history; the blood pressure 121/79 is over the default limit 120/80, which takes 10 off the index. */
    @Test
    fun startsTheServiceReconnectsTheBoundWatchAndMovesItsHistoryToTheServer() {
        // A random number gives a new user each run, so the server holds no records or index for
        // that user yet.
        val mobile = "139" + (10000000..99999999).random()
        server.addRecord("users", mapOf("mobile" to mobile, "password" to "run12345"))
        login(mobile)
        // The watch is placed but not connected; the dashboard must connect it from the device
        // registered on the server below.
        val watch = SimulatedWatch.place("C0:FF:EE:00:00:01", "W8")
        val hour = System.currentTimeMillis() - 3_600_000
        watch.addHeartRate(hour, 72)
        watch.addBloodPressure(hour, 121, 79)
        watch.addSteps(hour, hour + 600_000, 900, 700, 40)
        // Registering the address binds the watch to the user, which is what the dashboard
        // reconnects.
        call("/device/device/add", """{"code":"C0:FF:EE:00:00:01","name":"W8","type":"W8"}""")
        grantBluetooth()
        val host = dashboard()
        // The first service the app starts must be the BLE service.
        assertEquals(MyBleService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        settle { watch.isConnected }
        // All three history counts at zero means the dashboard read and cleared them.
        settle { watch.historyCount(1286) + watch.historyCount(1288) + watch.historyCount(1282) == 0 }
        // opened again, the dashboard asks for the index with the records on the server
        val again = dashboard()
        settle { again.findViewById<TextView>(R.id.home_health_exponent_value).text.toString() == "90" }
        // Each history reading becomes its own record; the pressure record keeps the systolic
        // value in number and the diastolic value in pressure.
        val records = call("/health/healthRecord/list").getAsJsonArray("data").map { it.asJsonObject }
        assertTrue(records.any { it["number"].asString == "72" })
        assertTrue(records.any { it["number"].asString == "121" && it["pressure"].asInt == 79 })
        assertTrue(call("/book/book/list").getAsJsonArray("data").any { it.asJsonObject["step"].asInt == 900 })
    }

    /** A blood pressure to upload: the sync reads the last history (lipids and uric acid) once, and uploads it once. */
    @Test
    fun aFullSyncReadsAndUploadsEachHistoryOnce() {
        login()
        grantBluetooth()
        val watch = connect()
        val hour = System.currentTimeMillis() - 3_600_000
        watch.addBloodPressure(hour, 118, 76)
        // The server stores these arguments as the value "4.7", which the count below looks for.
        watch.addLipidUric(hour, 4, 7, 0)
        dashboard()
        settle { watch.historyCount(1288) + watch.historyCount(1327) == 0 }
        // Waiting on after the history empties gives a repeated read or upload time to show up in
        // the counts.
        pass(1000)
        // The watch log names each request, and only one read of this history kind may appear.
        assertEquals(1, watch.log().count { it == "healthHistoryData[1327]" })
        assertEquals(1, call("/health/healthRecord/list").getAsJsonArray("data").count { it.asJsonObject["number"].asString == "4.7" })
    }

    /** Step readings that come while the app looks up today's step record make one record, not one each. */
    @Test
    fun stepsReadTogetherMakeOneStepRecord() {
        val mobile = "139" + (10000000..99999999).random()
        server.addRecord("users", mapOf("mobile" to mobile, "password" to "run12345"))
        login(mobile)
        grantBluetooth()
        val watch = connect()
        // The latch holds the name callback, and so the link, until it is counted down.
        val busy = CountDownLatch(1)
        YCBTClient.getDeviceName { _, _, _ -> busy.await() } // the link is busy while the dashboard opens
        dashboard()
        // Three walks arrive while the step lookup is held up, and afterwards a single record must
        // hold them.
        repeat(3) { watch.walk(100, 80, 5) }
        busy.countDown()
        // The wait ends at loaded() and a first record, and the assert then requires exactly one.
        settle { loaded() && call("/address/book/list").getAsJsonArray("data").size() > 0 }
        assertEquals(1, call("/address/book/list").getAsJsonArray("data").size())
    }

    /** Workouts of two sports go to the server each under its own sport. */
    @Test
    fun eachWorkoutIsSavedUnderItsOwnSport() {
        login()
        grantBluetooth()
        val watch = connect()
        // Two sport labels of type 4, whose remark holds the sport number that each workout refers
        // to.
        call("/course/label/add", """{"type":4,"remark":"1","name":"跑步","picture":"run.png"}""")
        call("/course/label/add", """{"type":4,"remark":"2","name":"骑行","picture":"ride.png"}""")
        val hour = System.currentTimeMillis() - 3_600_000
        watch.addWorkout(hour, hour + 600_000, 1, 900, 700, 40, 80, 150, 120)
        // The second workout is sport 2 with distance 4000, so it must be saved with the ride
        // label's picture.
        watch.addWorkout(hour + 900_000, hour + 1_500_000, 2, 0, 4000, 90, 80, 140, 110)
        dashboard()
        settle { watch.historyCount(1325) == 0 }
        val saved = call("/cherish/cherish/list").getAsJsonArray("data").map { it.asJsonObject }
        // single fails if no saved workout, or more than one, has distance 4000.
        assertEquals("ride.png", saved.single { it["distance"].asInt == 4000 }["picture"].asString)
    }

    @Test
    fun reconnectsTheLastWatchWhenBluetoothComesBack() {
        login()
        grantBluetooth()
        val watch = connect()
        val host = dashboard()
        // Cards being loaded means the dashboard finished starting before the link is dropped.
        settle { host.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount > 0 }
        YCBTClient.disconnectBle()
        settle { !watch.isConnected }
        // The Bluetooth-on broadcast alone must bring the last watch back.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        settle { watch.isConnected }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun showsTheServersCardsAndWarnsOfALowBattery() {
        login()
        grantBluetooth()
        // A battery of 15 is low enough for the warning checked below.
        connect().battery = 15
        val host = dashboard()
        val cards = host.findViewById<RecyclerView>(R.id.rv_content)
        // All 11 server cards must be bound as children, which the phone-sized screen allows.
        settle { cards.adapter!!.itemCount == 11 && cards.childCount == 11 }
        // More than a third of the window's height means the card list is not collapsed.
        assertTrue("a phone shows the cards", cards.height > host.window.decorView.height / 3)
        assertEquals("电池电量低，请先充电。", host.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun careAsksForAValidPhoneNumber() {
        login()
        val host = dashboard()
        tap(host.findViewById(R.id.iv_home_love_care_btn))
        settle { host.supportFragmentManager.findFragmentByTag("关爱弹出框") != null }
        val care = host.supportFragmentManager.findFragmentByTag("关爱弹出框") as DialogFragment
        // Four digits are refused, and the eleven-digit number below is accepted.
        care.requireView().findViewById<EditText>(R.id.ev_content).setText("1234")
        care.requireView().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        assertEquals("请输入正确手机号", latestToast())
        care.requireView().findViewById<EditText>(R.id.ev_content).setText("13912345678")
        care.requireView().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        settle { latestToast() == "添加成功" }
    }

    @Test
    fun theCardsAreReordered() {
        login()
        grantBluetooth()
        connect()
        val host = dashboard()
        settle { host.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount == 11 }
        tap(host.findViewById(R.id.tv_editCard))
        val edit = next()
        val cards = edit.findViewById<RecyclerView>(R.id.rv_content)
        settle { cards.findViewHolderForAdapterPosition(0) != null }
        val first = cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString()
        // The down arrow moves the first card to the second place, first on screen and then in the
        // server's order.
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_down).performClick()
        settle { cards.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text.toString() == first }
        settle { call("/health/healthHome/list").getAsJsonArray("data")[1].asJsonObject["name"].asString == first }
    }

    /** A fast drag that lands two rows down in a single move. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aCardDraggedOverTwoRowsIsSavedWhereItLands() {
        login()
        // This call makes the user's card list on the server, so the editor has rows without
        // opening the dashboard.
        call("/health/healthHome/creat")
        val edit = start(EditCardActivity::class.java)
        val cards = edit.findViewById<RecyclerView>(R.id.rv_content)
        settle { cards.findViewHolderForAdapterPosition(2) != null }
        val row = cards.findViewHolderForAdapterPosition(0)!!
        val first = row.itemView.findViewById<TextView>(R.id.tv_name).text.toString()
        // Each event is a new MotionEvent at x 10 with the given y, dispatched straight to the
        // list.
        val touch = { action: Int, y: Float -> cards.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0)) }
        touch(MotionEvent.ACTION_DOWN, 10f)
        (cards.adapter as EditCardAdapter).itemTouchHelper.startDrag(row)
        // Both moves go to the same point, 2.5 rows down, so the row jumps over two rows at once.
        repeat(2) { touch(MotionEvent.ACTION_MOVE, 10f + row.itemView.height * 2.5f) }
        touch(MotionEvent.ACTION_UP, 10f + row.itemView.height * 2.5f)
        // The dragged card must be saved at index 2.
        settle { call("/health/healthHome/list").getAsJsonArray("data")[2].asJsonObject["name"].asString == first }
    }
}
