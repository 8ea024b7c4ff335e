/*
 * Holds no state; show passes the context and text unchanged to the base implementation.
 */
package com.ixvera.lib.tiktok.util;

import android.content.Context;

/**
 * The video module's name for com.ixvera.base.utils.ToastUtils.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, CharSequence msg) {
        com.ixvera.base.utils.ToastUtils.show(context, msg);
    }
}
