/*
 * Converts dp to pixels and reads the screen size in pixels; dp2px uses the system's display
 * metrics, dip2px the given context's.
 */
package com.ixvera.base.utils

import android.content.Context
import android.content.res.Resources

/**
 * dp to pixels, and the screen size.
 */
object DensityUtil {
    @JvmStatic
    fun getInstance(): DensityUtil = this

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 28.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
