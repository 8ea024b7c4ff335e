/*
 * Encodes the content with ZXing into a bit matrix of the requested size and paints it pixel by
 * pixel into an ARGB bitmap. A scaled logo goes over the centre when one is given. Empty content,
 * a non-positive size or any exception gives null.
 */
package com.ixvera.xiangdeng.fitness.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Draws a QR code of the content, width x height pixels, with the logo (if any) in its middle.
 */
object QrImageUtil {
    @JvmStatic
    fun createQRImage(context: Context?, content: String?, logo: Bitmap?, width: Int, height: Int): Bitmap? {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        return try {
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1
            )
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // The matrix is indexed column then row while the array is row-major: at width
                    // 300, the module at (10, 2) lands at 610.
                    pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            if (logo == null) bitmap else addLogo(bitmap, logo)
        } catch (e: Exception) {
            null
        }
    }

    private fun addLogo(src: Bitmap, logo: Bitmap): Bitmap {
        // The bitmap built from the pixel array is immutable, so a mutable copy is drawn on.
        val result = src.copy(Bitmap.Config.ARGB_8888, true)
        val size = src.width / 5
        // Scales the logo to a fifth of the code's width and keeps its aspect: a 400x200 logo on a
        // 500x500 code becomes 100x50 and is drawn at (200, 225).
        val scaled = Bitmap.createScaledBitmap(logo, size, size * logo.height / logo.width.coerceAtLeast(1), true)
        Canvas(result).drawBitmap(scaled, ((src.width - scaled.width) / 2).toFloat(), ((src.height - scaled.height) / 2).toFloat(), null)
        return result
    }
}
