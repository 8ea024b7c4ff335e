/*
 * Sums and clears the internal cache directory and, when external storage is mounted, the external
 * one. folderSize recurses through both trees and formatSize turns the byte total into text;
 * deleteDir removes each tree depth first.
 */
package com.ixvera.base.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * The app's cache: its size for display (e.g. "1.5MB") and clearing it.
 */
object CacheUtils {
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size.toDouble())
    }

    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    private fun deleteDir(dir: File?): Boolean {
        if (dir == null) return true
        if (dir.isDirectory) {
            // Children go first, since a directory must be empty to be deleted; the first failure
            // stops the walk and returns false.
            dir.list()?.forEach { if (!deleteDir(File(dir, it))) return false }
        }
        // The cache directory itself is deleted too.
        return dir.delete()
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        return if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0 else file.length()
    }

    /**
     * 1,572,864 bytes gives 1536 KB, then 1.5 MB, printed "1.50MB"; anything under 1024 bytes
     * gives "0K".
     */
    private fun formatSize(size: Double): String {
        val kb = size / 1024
        if (kb < 1) return "0K"
        val mb = kb / 1024
        if (mb < 1) return BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        val gb = mb / 1024
        if (gb < 1) return BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        return BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
    }
}
