/*
 * Checks the metric screens for heart rate, blood sugar and sleep against records posted to the
 * server. Each test uses a fresh healthHomeId built from nanoTime, so tests never read each
 * other's data. Each test posts its data with call, starts the screen with that id as an extra and
 * waits for the headline value. It then checks derived figures, the history list, decimal
 * formatting under a comma locale, how wakes in a night are counted, and the calendar's refusal of
 * days after today.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar
import java.util.Locale

/** A metric's charts and statistics, and its history. */
@RunWith(RobolectricTestRunner::class)
class DetectionDataActivityTest : WatchTest() {

    /**
     * Posts one record per value, all stamped with the current time under one new id, and returns
     * that id; heartRates(60, 90) posts a JSON array of two objects.
     */
    private fun heartRates(vararg values: Int): String {
        val id = "heart-" + System.nanoTime()
        val now = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        call("/health/healthRecord/add", values.joinToString(",", "[", "]") { """{"number":"$it","time":"$now","healthHomeId":"$id"}""" })
        return id
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun showsTodaysHeartRatesAndTheirAnalysis() {
        login()
        val id = heartRates(60, 90)
        val screen = start(HeartRateDataActivity::class.java, Intent(app, HeartRateDataActivity::class.java).putExtra("healthHomeId", id))
        // The headline is expected to show 90, the later of the two posted values.
        settle { screen.findViewById<TextView>(R.id.tv_bpm).text == "90" }
        val summary = screen.findViewById<FrameLayout>(R.id.fl_content)
        // The summary must have a height and be at least as tall as its first child, so it is not
        // clipped.
        assertTrue("a phone shows the summary", summary.height > 0 && summary.height >= summary.getChildAt(0).height)
        // The average of 60 and 90 is (60 + 90) / 2 = 75.
        assertEquals("75", screen.findViewById<TextView>(R.id.tv_average).text)
        assertEquals("60", screen.findViewById<TextView>(R.id.tv_hrv).text)
        assertEquals(screen.getString(R.string.heart_rate_analyse_normal), screen.findViewById<TextView>(R.id.tv_analysis).text.toString())
    }

    @Test
    fun listsTheHistoryOfTheShownDay() {
        login()
        val screen = start(HeartRateDataActivity::class.java, Intent(app, HeartRateDataActivity::class.java).putExtra("healthHomeId", heartRates(58, 101)))
        settle { screen.findViewById<TextView>(R.id.tv_bpm).text == "101" }
        tap(screen.findViewById(R.id.tv_history))
        // next() returns the history screen the tap started.
        val history = next()
        val rows = history.findViewById<RecyclerView>(R.id.rv_content)
        settle { rows.adapter!!.itemCount == 2 }
        settle { rows.findViewHolderForAdapterPosition(1) != null }
        val shown = (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_record).text.toString() }
        // Compared as a set because the test does not fix the rows' order.
        assertEquals(setOf("58", "101"), shown.toSet())
    }

    /** A phone that writes decimal commas (German, French, Russian…) charts today's blood sugar. */
    @Test
    fun chartsBloodSugarWhereTheDecimalSeparatorIsAComma() {
        login()
        val id = "sugar-" + System.nanoTime()
        val now = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        call("/health/healthRecord/add", """[{"number":"5.5","time":"$now","healthHomeId":"$id"}]""")
        val locale = Locale.getDefault()
        // The locale is switched before the screen starts so it formats under German rules, and
        // restored in finally so later tests keep the old default.
        Locale.setDefault(Locale.GERMANY)
        try {
            val screen = start(BloodSugarDataActivity::class.java, Intent(app, BloodSugarDataActivity::class.java).putExtra("healthHomeId", id))
            settle { screen.findViewById<TextView>(R.id.tv_bpm).text.isNotEmpty() }
            // 5.5 must show with a comma, as "5,5".
            assertEquals("5,5", screen.findViewById<TextView>(R.id.tv_bpm).text.toString())
        } finally {
            Locale.setDefault(locale)
        }
    }

    /** Last night as the dashboard uploads it (oldest first, start in sleepMax, end in sleepMin): its one wake counts once. */
    @Test
    fun countsTheWakeOfANightOnce() {
        login()
        val id = "sleep-" + System.nanoTime()
        // Starts yesterday at 22:00; six half-hour segments run on to 01:00.
        var at = Calendar.getInstance().apply { add(Calendar.DATE, -1); set(Calendar.HOUR_OF_DAY, 22); set(Calendar.MINUTE, 0) }.timeInMillis
        call("/heart/sleep/add", listOf(241, 242, 244, 242, 241, 243).joinToString(",", "[", "]") {
            val start = TimeUtils.millis2String(at, "yyyy-MM-dd HH:mm:ss")
            // Moves on by 1,800,000 ms, 30 minutes, so each segment ends where the next begins;
            // "sleep" matches that length as 1800 seconds.
            at += 1_800_000
            """{"sleepMax":"$start","sleepMin":"${TimeUtils.millis2String(at, "yyyy-MM-dd HH:mm:ss")}","sleep":"1800","type":"$it","healthHomeId":"$id"}"""
        })
        val screen = start(SleepDataActivity::class.java, Intent(app, SleepDataActivity::class.java).putExtra("healthHomeId", id))
        // Deep sleep hours are shown zero-padded, here "01".
        settle { screen.findViewById<TextView>(R.id.tv_deepSleepH).text == "01" }
        assertEquals("1", screen.findViewById<TextView>(R.id.tv_sober).text)
    }

    @Test
    fun refusesAFutureDay() {
        login()
        val screen = start(HeartRateDataActivity::class.java, Intent(app, HeartRateDataActivity::class.java).putExtra("healthHomeId", heartRates(70)))
        tap(screen.findViewById(R.id.tv_date))
        // Waits for the calendar the date tap opens to lay out before reading its pager.
        settle { screen.findViewById<CalendarView>(R.id.calendarView)?.height ?: 0 > 0 }
        val calendar = screen.findViewById<CalendarView>(R.id.calendarView)
        val today = Calendar.getInstance()
        val shown = calendar.monthViewPager.currentItem
        // Scrolling on must leave the pager on the current month.
        calendar.scrollToNext()
        assertEquals("no later month", shown, calendar.monthViewPager.currentItem)
        // On a month's last day there is no later day in view, so the future-day check is skipped.
        if (today.get(Calendar.DAY_OF_MONTH) < today.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            tapDay(calendar, today.get(Calendar.DAY_OF_MONTH) + 1)
            assertEquals("不能选择未来的日期", toast())
            // After the refused tap, the label still reads today in the "yyyy年MM月dd日" form.
            assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd日"), screen.findViewById<TextView>(R.id.tv_date).text)
        }
        tapDay(calendar, 1)
        // The 1st is accepted, and this label uses an unpadded month ("yyyy年M月1日"), unlike the
        // padded "MM" form above.
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年M月1日"), screen.findViewById<TextView>(R.id.tv_date).text)
    }
}
