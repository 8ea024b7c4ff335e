package com.ixvera.xiangdeng.fitness.watch.utils

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The menstrual cycle from its first day, the days that a period lasts and the cycle's length.
 */
object MenstruationUtils {

    /**
     * Whether the given day falls within a period, with the days left until that period ends
     * (true), or until the next one starts (false). Days count from local midnight.
     */
    fun calculateMenstruationStatus(now: Long, start: Long, days: Int, cycle: Int): Pair<Boolean, Int> {
        val elapsed = Math.round((midnight(now) - midnight(start)) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
        if (elapsed < 0 || cycle <= 0) return Pair(false, maxOf(-elapsed, 0))
        val day = elapsed % cycle
        return if (day < days) Pair(true, days - day) else Pair(false, cycle - day)
    }

    private fun midnight(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
