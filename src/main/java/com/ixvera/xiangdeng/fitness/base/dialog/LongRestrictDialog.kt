/*
 * Builds a confirm dialog from four strings and an optional callback: onCreate fills the layout's
 * title, text and two buttons, then the define button runs the callback and dismisses while the
 * cancel button only dismisses. Touching outside does not close it, but the back key still
 * dismisses through the key listener without running the callback.
 */
package com.ixvera.xiangdeng.fitness.base.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.base.R

class LongRestrictDialog(
    var mActivity: Activity,
    private val Title: String,
    private val Comment: String,
    private val Cancel: String,
    private val Define: String,
    private val onclick: setOnclick?
) :
    AlertDialog(mActivity, R.style.dialog_custom) {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_long_dialog)

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvComment = findViewById<TextView>(R.id.tv_comment)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvDefine = findViewById<TextView>(R.id.tv_define)
        // Null or empty strings leave the layout's own text unchanged, and for the two buttons
        // also the layout's own visibility.
        if (!TextUtils.isEmpty(Title)) {
            tvTitle.setText(Title)
        }
        if (!TextUtils.isEmpty(Comment)) {
            tvComment.setText(Comment)
        }
        if (!TextUtils.isEmpty(Cancel)) {
            tvCancel!!.setVisibility(View.VISIBLE)
            tvCancel.setText(Cancel)
        }
        if (!TextUtils.isEmpty(Define)) {
            tvDefine!!.setVisibility(View.VISIBLE)
            tvDefine.setText(Define)
        }
        // The callback runs before dismiss, so it fires while the dialog is still showing.
        tvDefine?.setOnClickListener { v: View? ->
            onclick?.setonclick()
            dismiss()
        }
        tvCancel?.setOnClickListener { v: View? ->
            dismiss()
        }
        // Color 0 gives a transparent window background, so only the layout's own shapes show.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // setCancelable(false) blocks the default back-key cancel, so this handler dismisses the
        // dialog itself and returns true to consume the event.
        setOnKeyListener { dialog, keyCode, event ->// 按返回键操作
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@setOnKeyListener true
            }
            false
        }
    }

    fun close(view: View?) {
        dismiss()
    }

    interface setOnclick {
        fun setonclick()
    }
}
