/*
 * Inserts a PNG entry into MediaStore's external images, writes the bitmap into it at full quality
 * and shows a toast; any exception, a null insert included, shows the failure toast instead.
 */
package com.ixvera.base.utils

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore

/**
 * Saves a picture to the phone's gallery and says so.
 */
object SharleyUtil {
    @JvmStatic
    fun saveBmp2Gallery(activity: Activity, bmp: Bitmap, fileName: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        try {
            // A null URI is turned into an exception so that it reaches the failure toast.
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IllegalStateException("no gallery")
            activity.contentResolver.openOutputStream(uri)?.use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ToastUtils.show(activity, "图片已保存到相册")
        } catch (e: Exception) {
            ToastUtils.show(activity, "保存失败")
        }
    }
}
