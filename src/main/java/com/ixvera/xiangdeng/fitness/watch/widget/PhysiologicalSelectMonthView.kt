package com.ixvera.xiangdeng.fitness.watch.widget

/**
 * The menstrual cycle that the cycle screen shows and edits: the first day of the last period
 * (ms), the days that a period lasts and the cycle's length in days. One cycle at a time, shared
 * by the screen, its calendar and what it sends to the watch and the server.
 */
class PhysiologicalSelectMonthView {
    companion object {
        @JvmStatic
        var startTime: Long = System.currentTimeMillis()

        @JvmStatic
        var durationDays: Int = 5

        @JvmStatic
        var cycle: Int = 28
    }
}
