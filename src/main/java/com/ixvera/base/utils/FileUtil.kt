package com.ixvera.base.utils

import android.content.Context
import java.io.File

/**
 * File helpers.
 */
class FileUtil private constructor() {
    /** The size of the file in bytes, 0 when there is none. */
    fun getFileSizeL(context: Context?, path: String?): Long {
        if (path.isNullOrEmpty()) return 0
        val file = File(path)
        return if (file.isFile) file.length() else 0
    }

    companion object {
        private val INSTANCE = FileUtil()

        @JvmStatic
        fun getInstance(): FileUtil = INSTANCE
    }
}
