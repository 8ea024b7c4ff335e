/*
 * Checks the menstrual cycle screen. Each test saves a cycle for a health home id on the server,
 * opens the screen for that id and reads what it shows. It then changes a value through a wheel or
 * calendar dialog. A changed period length goes both to the server and to the connected watch, and
 * the first day may be no later than today. calendars() finds the dialogs' calendar views by
 * walking the view tree.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.contrarywind.view.WheelView
import com.haibin.calendarview.CalendarView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The menstrual cycle: shown from the server, changed by the user, pushed to the watch. */
@RunWith(RobolectricTestRunner::class)
class PhysiologicalCycleActivityTest : WatchTest() {
    /**
     * One day in milliseconds, used to count first days back from now.
     */
    private val day = 86_400_000L

    private fun open(id: String, firstDay: Long): PhysiologicalCycleActivity {
        // The first day is sent as a date only, with a 5-day period and a 28-day cycle.
        call("/physiology/physiology/add", """{"healthHomeId":"$id","firstDay":"${TimeUtils.millis2String(firstDay, "yyyy-MM-dd")}","day":5,"cycle":28,"notice":1}""")
        return start(PhysiologicalCycleActivity::class.java, Intent(app, PhysiologicalCycleActivity::class.java).putExtra("healthHomeId", id))
    }

    @Test
    fun showsTheNextPeriodAndPushesAChangedLengthToTheWatch() {
        login()
        val watch = connect()
        val first = System.currentTimeMillis() - 10 * day
        val screen = open("cycle-1", first)
        // A first day 10 days ago with a 28-day cycle leaves 28 − 10 = 18 days.
        settle { screen.findViewById<TextView>(R.id.tv_distanceStart).text == "距离月经开始预计还有18天" }
        tap(screen.findViewById(R.id.ll_days))
        settle { screen.findViewById<WheelView>(R.id.whell_view) != null }
        // Position 3 gives a 6-day period, one more than the saved 5.
        screen.findViewById<WheelView>(R.id.whell_view).currentItem = 3
        screen.findViewById<TextView>(R.id.tv_finish).performClick()
        settle { watch.setting("appPushFemalePhysiological")?.get(1) == 6 }
        // The watch gets the first day as that date's local midnight in seconds, not the exact
        // time passed to open().
        val midnight = TimeUtils.string2Millis(TimeUtils.millis2String(first, "yyyy-MM-dd"), "yyyy-MM-dd") / 1000
        assertArrayEquals(arrayOf<Any>(midnight, 6, 28), watch.setting("appPushFemalePhysiological"))
        // The period length does not move the next start, so 18 days stays.
        assertEquals("距离月经开始预计还有18天", screen.findViewById<TextView>(R.id.tv_distanceStart).text)
        assertEquals(6, call("/physiology/physiology/info?healthHomeId=cycle-1").getAsJsonObject("data")["day"].asInt)
    }

    @Test
    fun theFirstDayIsNotAfterToday() {
        login()
        val screen = open("cycle-2", System.currentTimeMillis() - 3 * day)
        settle { screen.findViewById<TextView>(R.id.tv_days).text == "5天" }
        tap(screen.findViewById(R.id.ll_firstDay))
        lateinit var calendar: CalendarView
        // The screen and the dialog each hold a CalendarView, and the second one, once it has
        // height, is the dialog's.
        settle { calendars(screen.window.decorView).let { it.size == 2 && it[1].height > 0 }.also { if (it) calendar = calendars(screen.window.decorView)[1] } }
        val today = Calendar.getInstance()
        // Tomorrow is in this month's view only when today is not the month's last day, so the
        // later-than-today check is skipped on that day.
        if (today.get(Calendar.DAY_OF_MONTH) < today.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            tapDay(calendar, today.get(Calendar.DAY_OF_MONTH) + 1)
            assertEquals("月经首日不能晚于今天" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd日"), toast())
        }
        tapDay(calendar, today.get(Calendar.DAY_OF_MONTH))
        // Today is accepted and shown as month and day.
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "M月d日"), screen.findViewById<TextView>(R.id.tv_firstDay).text)
    }

    @Test
    fun theYearArrowsOfTheDateDialogGoToTheLastAndTheNextYear() {
        login()
        val screen = open("cycle-3", System.currentTimeMillis() - 3 * day)
        settle { screen.findViewById<TextView>(R.id.tv_days).text == "5天" }
        tap(screen.findViewById(R.id.tv_date))
        lateinit var calendar: CalendarView
        settle { calendars(screen.window.decorView).let { it.size == 2 && it[1].height > 0 }.also { if (it) calendar = calendars(screen.window.decorView)[1] } }
        val dialog = calendar.parent as View
        val today = Calendar.getInstance()
        dialog.findViewById<View>(R.id.iv_last_year).performClick()
        // One step back gives last year's same month, and two steps forward from there give next
        // year's.
        assertEquals("${today.get(Calendar.YEAR) - 1}年${today.get(Calendar.MONTH) + 1}月", dialog.findViewById<TextView>(R.id.tv_time).text.toString())
        dialog.findViewById<View>(R.id.iv_later_year).performClick()
        dialog.findViewById<View>(R.id.iv_later_year).performClick()
        assertEquals("${today.get(Calendar.YEAR) + 1}年${today.get(Calendar.MONTH) + 1}月", dialog.findViewById<TextView>(R.id.tv_time).text.toString())
    }

    /**
     * The walk is depth-first, so calendars come back in view tree order.
     */
    private fun calendars(v: View): List<CalendarView> = when (v) {
        is CalendarView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { calendars(v.getChildAt(it)) }
        else -> emptyList()
    }
}
