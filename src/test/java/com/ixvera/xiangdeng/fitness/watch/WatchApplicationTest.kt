package com.ixvera.xiangdeng.fitness.watch

import com.blankj.utilcode.util.TimeUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the app sends a watch as it connects. */
@RunWith(RobolectricTestRunner::class)
class WatchApplicationTest : WatchTest() {

    @Test
    fun pushesTheWeatherAndLocksTheWatchOfANonMember() {
        login()
        val day = 86_400_000L
        server.addRecord("weather/info", mapOf("location" to "116.41,39.90", "weatherNow" to mapOf("temp" to "21"),
            "weatherDailies" to listOf(
                mapOf("fxDate" to TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), "tempMin" to "15", "tempMax" to "25", "iconDay" to "101"),
                mapOf("fxDate" to TimeUtils.millis2String(System.currentTimeMillis() + day, "yyyy-MM-dd"), "tempMin" to "12", "tempMax" to "20", "iconDay" to "305"))))
        start(WatchInfoActivity::class.java)
        val watch = connect()
        settle { watch.setting("appTomorrowWeather") != null && watch.setting("appSendCardNumber") != null }
        assertArrayEquals(arrayOf<Any>("15", "25", "21", 2), watch.setting("appTodayWeather"))
        assertArrayEquals(arrayOf<Any>("12", "20", "21", 4), watch.setting("appTomorrowWeather"))
        assertArrayEquals(arrayOf<Any>(0xF3, "open"), watch.setting("appSendCardNumber"))
    }
}
