package com.ixvera.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar helpers: its height, a transparent bar that the content draws under, and the colour
 * of its icons.
 */
object StatusBarUtils {
    @JvmStatic
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context?): Int {
        if (context == null) return 0
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Makes the status bar transparent with the content drawn under it; darkFont turns its icons
     * dark, for light pages.
     */
    @JvmStatic
    fun translucentStatusBar(activity: Activity?, translucent: Boolean, darkFont: Boolean) {
        val window = activity?.window ?: return
        if (translucent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        setAndroidNativeLightStatusBar(activity, darkFont)
    }

    @JvmStatic
    fun setAndroidNativeLightStatusBar(activity: Activity?, dark: Boolean) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Pads the title bar down by the status bar height, so that it sits below the bar.
     */
    @JvmStatic
    fun setTitleBarPadding(activity: Activity?, view: View?) {
        if (view == null) return
        view.setPadding(view.paddingLeft, getStatusBarHeight(activity), view.paddingRight, view.paddingBottom)
    }
}
