package com.ixvera.xiangdeng.fitness.exercise.utils

import android.content.Context

/**
 * Converts dp to px with the density of the screen that resetDensity last read.
 */
object DrawUtil {
    private var density = 1f

    fun resetDensity(context: Context?) {
        density = context?.resources?.displayMetrics?.density ?: density
    }

    fun dip2px(dp: Float): Int = (dp * density + 0.5f).toInt()
}
