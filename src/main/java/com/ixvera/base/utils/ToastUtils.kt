package com.ixvera.base.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

/**
 * Short messages to the user. A null context or an empty message shows nothing.
 */
object ToastUtils {
    @JvmStatic
    fun show(context: Context?, msg: CharSequence?) {
        showCustom(context, msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    @JvmOverloads
    fun showCustom(context: Context?, msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        if (context == null || TextUtils.isEmpty(msg)) return
        Toast.makeText(context.applicationContext, msg, duration).show()
    }
}
