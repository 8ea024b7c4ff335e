/*
 * Finishes the given activity when a dialog is clicked or cancelled, or when it is run directly as
 * a Runnable; all three paths end in run().
 */
package com.ixvera.base.widget.zxing.decoding

import android.content.DialogInterface

import androidx.appcompat.app.AppCompatActivity

/**
 * 对话框点击事件监听
 */

class FinishListener(private val activityToFinish: AppCompatActivity) : DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {
    override fun onCancel(dialogInterface: DialogInterface) {
        run()
    }

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        run()
    }

    override fun run() {
        activityToFinish.finish()
    }
}
