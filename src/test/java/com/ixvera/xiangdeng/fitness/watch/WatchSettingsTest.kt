/*
 * Checks that the watch's settings screens send each change to a connected SimulatedWatch and to
 * the server. Each test logs in and links a simulated watch before any screen starts, so the
 * screens find it connected. watch.setting(name) gives the values recorded for that command, and
 * watch.log() the sent commands as strings that begin with their names.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.widget.RadioButton
import android.widget.Switch
import com.ixvera.xiangdeng.fitness.base.IndicatorSeekBar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Units, display and finding the watch. */
@RunWith(RobolectricTestRunner::class)
class WatchSettingsTest : WatchTest() {

    @Test
    fun unitsAndDisplayGoToTheWatchAndTheServer() {
        login()
        val watch = connect()
        val units = start(UnitSettingActivity::class.java)
        // Waiting for the default metric choice and for a first unit setting on the watch makes
        // the click below follow the screen's own initial write.
        settle { units.findViewById<RadioButton>(R.id.rb_metric_temp).isChecked && watch.setting("settingUnit") != null }
        units.findViewById<RadioButton>(R.id.rb_imperial_temp).performClick()
        settle { toast() == "设置成功" }
        // After the click the sent array is 0 everywhere but its third place, which holds 1.
        assertArrayEquals(arrayOf<Any>(0, 0, 1, 0, 0, 0), watch.setting("settingUnit"))
        // The preference unit_temp, read with ℃ as its default, now holds ℉.
        assertEquals("℉", WatchConstant.getSpValue("unit_temp", "℃"))
        // The server's unit info has temperature set to 1 as well.
        assertEquals(1, call("/unit/unit/info").getAsJsonObject("data")["temperature"].asInt)
        val display = start(DisplaySetActivity::class.java)
        // The screen is ready once the slider shows 50 and a brightness value has been sent; that
        // value is the single element 1.
        settle { display.findViewById<IndicatorSeekBar>(R.id.seekbar).progress == 50 && watch.setting("settingDisplayBrightness") != null }
        assertArrayEquals(arrayOf<Any>(1), watch.setting("settingDisplayBrightness"))
        display.findViewById<Switch>(R.id.switch_raise_to_wake).performClick()
        settle { watch.setting("settingRaiseScreen")?.get(0) == 1 }
        // settle() queries the server on every round until isBright comes back true.
        settle { call("/unit/unit/info").getAsJsonObject("data")["isBright"].asBoolean }
    }

    @Test
    fun findsTheWatchOnceInTwoSeconds() {
        login()
        val watch = connect()
        val screen = start(AntiLossActivity::class.java)
        // Each tap sleeps 510 ms, so the two clicks come about one second apart, inside the
        // two-second window in the test's name.
        tap(screen.findViewById(R.id.tv_lookup))
        tap(screen.findViewById(R.id.tv_lookup))
        settle { watch.setting("appFindDevice") != null }
        assertArrayEquals(arrayOf<Any>(1, 5, 2), watch.setting("appFindDevice"))
        // Only one appFindDevice command may reach the watch for the two taps.
        assertEquals(1, watch.log().count { it.startsWith("appFindDevice") })
    }
}
