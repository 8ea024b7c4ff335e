/*
 * Checks what a non-member user's watch receives as it connects while the device hub screen is
 * open: today's and tomorrow's weather and the card message. The wait covers the two later
 * settings before any value is compared.
 */
package com.ixvera.xiangdeng.fitness.watch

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
        start(WatchInfoActivity::class.java)
        val watch = connect()
        settle { watch.setting("appTomorrowWeather") != null && watch.setting("appSendCardNumber") != null }
        assertArrayEquals(arrayOf<Any>("15", "25", "21", 2), watch.setting("appTodayWeather"))
        assertArrayEquals(arrayOf<Any>("12", "20", "21", 4), watch.setting("appTomorrowWeather"))
        assertArrayEquals(arrayOf<Any>(0xF3, "open"), watch.setting("appSendCardNumber"))
    }
}
