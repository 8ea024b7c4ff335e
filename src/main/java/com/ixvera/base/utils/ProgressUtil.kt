/*
 * Keeps at most one loading dialog: showProgress closes the previous one first.
 */
package com.ixvera.base.utils

import android.app.Activity
import com.ixvera.base.ui.CommonProgressDialog

/**
 * One loading dialog at a time, over the given activity.
 */
object ProgressUtil {
    private var dialog: CommonProgressDialog? = null

    @JvmStatic
    fun showProgress(activity: Activity, hint: String?) {
        hideProgress()
        dialog = CommonProgressDialog(activity).also { it.show(hint) }
    }

    @JvmStatic
    fun hideProgress() {
        // Dismisses only a showing dialog whose activity is not finishing, but always drops the
        // reference.
        dialog?.let { if (it.isShowing && !it.activity.isFinishing) it.dismiss() }
        dialog = null
    }
}
