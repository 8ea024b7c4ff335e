/*
 * Builds a timestamped JPEG name and a File for it; only the folder is created, and the caller
 * writes the image.
 */
package com.ixvera.xiangdeng.fitness.watch.camera2

import android.content.Context
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Where the remote camera keeps its photos: the app's own picture folder.
 */
object FileUtils {

    /**
     * Millisecond precision gives two calls different names unless they fall in the same
     * millisecond.
     */
    @JvmStatic
    fun createBitmapFileName(): String =
        "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date()) + ".jpg"

    @JvmStatic
    fun createPictureDiskFile(context: Context, fileName: String): File {
        // getExternalFilesDir returns null when external storage is unavailable, so the fallback
        // uses a pictures folder under the internal filesDir.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "pictures")
        if (!dir.exists()) dir.mkdirs()
        return File(dir, fileName)
    }
}
