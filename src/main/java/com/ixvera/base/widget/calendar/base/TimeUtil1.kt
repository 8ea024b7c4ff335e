package com.ixvera.base.widget.calendar.base

/**
 * Time formatting.
 */
object TimeUtil1 {
    /** A span in milliseconds as hh:mm:ss, e.g. 3_723_000 gives "01:02:03". */
    @JvmStatic
    fun getGapTime(time: Long): String {
        val seconds = (time / 1000).coerceAtLeast(0)
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
