package com.ixvera.base.utils

import android.graphics.BitmapFactory
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.nio.charset.Charset

/**
 * Reads a QR code from a picture file.
 */
object ZXingUtils {
    /** The code in the picture at path, or null when there is none (or no picture). */
    @JvmStatic
    fun scanningImage(path: String?): Result? {
        if (path.isNullOrEmpty()) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = (options.outHeight / 400).coerceAtLeast(1)
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.CHARACTER_SET to "UTF-8"))
        } catch (e: Exception) {
            null
        }
    }

    /** Text that came out as ISO-8859-1 is read again as GB2312, so Chinese shows right. */
    @JvmStatic
    fun recode(str: String): String = try {
        if (Charset.forName("ISO-8859-1").newEncoder().canEncode(str)) String(str.toByteArray(Charsets.ISO_8859_1), Charset.forName("GB2312")) else str
    } catch (e: Exception) {
        str
    }
}
