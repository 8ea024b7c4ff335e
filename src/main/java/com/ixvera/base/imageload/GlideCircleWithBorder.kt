/*
 * Makes a circular bitmap. transform cuts a centred square from the source and paints it as a
 * circle through a BitmapShader. When borderWidth is positive, it strokes a ring just inside the
 * edge. The output size follows the source, not outWidth/outHeight.
 */
package com.ixvera.base.imageload

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Crops the image to a circle, with a ring of borderWidth dp in borderColor (a colour value; a
 * width of 0 draws no ring).
 */
class GlideCircleWithBorder(borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {
    /**
     * Stored in pixels: 2 dp at density 2.0 is 4f, and that pixel value is what the cache key and
     * equals compare.
     */
    private val borderWidth = Resources.getSystem().displayMetrics.density * borderWidth

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The square's side is the shorter side less half the border. A 200x100 source with a 4px
        // border gives 98, so x = 51 and y = 1. coerceAtLeast(1) keeps the size valid.
        val size = (minOf(toTransform.width, toTransform.height) - borderWidth / 2).toInt().coerceAtLeast(1)
        val x = (toTransform.width - size) / 2
        val y = (toTransform.height - size) / 2
        val squared = Bitmap.createBitmap(toTransform, x.coerceAtLeast(0), y.coerceAtLeast(0), size.coerceAtMost(toTransform.width), size.coerceAtMost(toTransform.height))
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        if (borderWidth > 0) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.color = borderColor
            border.strokeWidth = borderWidth
            // A stroke is centred on its path, so radius r - borderWidth/2 keeps the whole ring
            // inside the circle. With r = 49 and width 4, it spans 45 to 49.
            canvas.drawCircle(r, r, r - borderWidth / 2, border)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideCircleWithBorder$borderWidth$borderColor".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is GlideCircleWithBorder && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = ("GlideCircleWithBorder$borderWidth$borderColor").hashCode()
}
