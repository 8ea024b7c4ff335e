package com.ixvera.xiangdeng.fitness.watch.utils

import android.graphics.Bitmap

/**
 * Hands an ECG image from the screen that drew it to AIResultImageActivity, which shows it full
 * size (a bitmap this large doesn't fit in an Intent).
 */
object ImageViewUtil {
    var bitmap: Bitmap? = null

    fun getInstance(bitmap: Bitmap?): ImageViewUtil {
        this.bitmap = bitmap
        return this
    }
}
