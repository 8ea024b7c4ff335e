/*
 * getScreenHeight forwards to the base module's DensityUtil, so both modules share one
 * implementation.
 */
package com.ixvera.lib.tiktok.util;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int getScreenHeight(Context context) {
        return com.ixvera.base.utils.DensityUtil.getScreenHeight(context);
    }
}
