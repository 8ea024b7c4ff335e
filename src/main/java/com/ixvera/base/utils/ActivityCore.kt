package com.ixvera.base.utils

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Android 8.0 throws when a translucent or floating activity asks for a fixed orientation; these
 * find such an activity and clear its orientation.
 */
object ActivityCore {
    @JvmStatic
    fun isTranslucentOrFloating(activity: Activity): Boolean {
        val attrs = intArrayOf(android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating)
        val ta = activity.obtainStyledAttributes(attrs)
        val result = ta.getBoolean(0, false) || ta.getBoolean(1, false)
        ta.recycle()
        return result
    }

    @JvmStatic
    fun fixOrientation(activity: Activity): Boolean = try {
        val field = Activity::class.java.getDeclaredField("mActivityInfo")
        field.isAccessible = true
        (field.get(activity) as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        field.isAccessible = false
        true
    } catch (e: Exception) {
        false
    }
}
