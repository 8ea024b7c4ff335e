/*
 * A full-screen AlertDialog that shows a loading indicator with an optional hint line, hidden when
 * the hint is null or empty.
 */
package com.ixvera.base.ui

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ixvera.base.R
import com.wang.avi.AVLoadingIndicatorView

class CommonProgressDialog(var activity: Activity) :
    AlertDialog(activity, R.style.Dialog_Fullscreen) {
    private var tv_title: TextView? = null

    init {
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_progress)
        val create_avi: AVLoadingIndicatorView? = findViewById(R.id.create_avi)
        tv_title = findViewById(R.id.tv_title)

    }

    fun show(hint: String?) {
        // Any exception here is swallowed, and nothing is shown once the activity is finishing.
        try {
            if (activity.isFinishing) {
                return
            }
            // tv_title is bound in onCreate, which the first show() triggers, so the hint is set
            // only after this call.
            show()
            tv_title!!.visibility = if (TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
            tv_title!!.text = hint
        } catch (e: Exception) {
        }
    }

}
