/*
 * Checks the health settings screen, where each calibration or reminder is picked on a two-wheel
 * popup, checked on the phone, sent to the connected simulated watch and saved on the server.
 * open() logs in, connects the watch and waits for the new user's default record to show before
 * any picking. pick() then drives one popup per call, and a refused pick leaves the watch setting
 * unset.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.contrarywind.view.WheelView
import com.yucheng.ycbtsdk.SimulatedWatch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The health settings, each checked, sent to the watch and saved on the server. */
@RunWith(RobolectricTestRunner::class)
class HealthSettingsActivityTest : WatchTest() {

    private fun open(): Pair<SimulatedWatch, HealthSettingsActivity> {
        login()
        val watch = connect()
        val screen = start(HealthSettingsActivity::class.java)
        // A new user's settings: the screen makes its record and shows what the server then holds.
        settle { screen.findViewById<TextView>(R.id.tv_sportsGoals).text.toString().replace(" ", "") == "10000步" }
        pass(1000)
        return watch to screen
    }

    /** Opens a two-wheel picker by its row, turns the wheels to the given positions and confirms. */
    private fun pick(screen: HealthSettingsActivity, row: Int, left: Int, right: Int) {
        // If a popup from an earlier pick is still showing, its wheels are reused instead of
        // tapping the row again.
        if (screen.findViewById<WheelView>(R.id.whell_view_left) == null) {
            tap(screen.findViewById(row))
            settle { screen.findViewById<WheelView>(R.id.whell_view_left) != null }
        }
        screen.findViewById<WheelView>(R.id.whell_view_left).currentItem = left
        screen.findViewById<WheelView>(R.id.whell_view_right).currentItem = right
        // Walking up the parents to the BasePopupView finds the finish button of the popup that
        // holds these wheels.
        var popup: View = screen.findViewById(R.id.whell_view_left)
        while (popup !is BasePopupView) popup = popup.parent as View
        popup.findViewById<TextView>(R.id.tv_finish).performClick()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bloodPressureIsCalibratedOnTheWatchAndSaved() {
        val (watch, screen) = open()
        // The last row having height on the phone-sized screen means every setting is laid out.
        assertTrue("a phone shows every setting", screen.findViewById<View>(R.id.tv_uricAcidCalibration).height > 0)
        // Positions 30 and 30 give 100/70 below, so 30 and 70 put the diastolic value above the
        // systolic and are refused before anything reaches the watch.
        pick(screen, R.id.ll_bloodPressure, 30, 70)
        settle { toast() == "收缩压不能小于舒张压" }
        assertNull(watch.setting("appBloodCalibration"))
        pick(screen, R.id.ll_bloodPressure, 30, 30)
        settle { toast() == "血压校准设置成功" }
        assertArrayEquals(arrayOf<Any>(100, 70), watch.setting("appBloodCalibration"))
        assertEquals("100", call("/health/setting/info").getAsJsonObject("data")["bloodShrink"].asString)
    }

    @Test
    fun sugarBeforeAMealIsNotAboveAfterItAndAReminderStartsBeforeItEnds() {
        val (watch, screen) = open()
        // Left 50 with right 30 puts the before-meal value above the after-meal one; right 60 is
        // accepted.
        pick(screen, R.id.ll_bloodSugar, 50, 30)
        settle { toast() == "餐前血糖不能大于餐后血糖" }
        pick(screen, R.id.ll_bloodSugar, 50, 60)
        settle { toast() == "血糖标定设置成功" }
        assertArrayEquals(arrayOf<Any>(9, 0, 1), watch.setting("appBloodSugarCalibration/1"))
        // A start at positions 12 and 0 equals the end time, so it is refused and the start stays
        // 09:00.
        pick(screen, R.id.ll_start, 12, 0)
        settle { toast() == "开始时间和结束时间不能相同" }
        assertEquals("09:00", screen.findViewById<TextView>(R.id.tv_start).text)
    }
}
