/*
 * Rounds a Glide image. transform centre-crops the source to the target size, then paints the crop
 * through a BitmapShader as one rounded rectangle into a pooled bitmap.
 */
package com.ixvera.base.imageload

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops the image to the view (centre crop) and rounds its corners by radius dp.
 */
class GlideRoundTransform(dp: Int = 4) : BitmapTransformation() {
    /**
     * The radius is kept in pixels, using the system display density: the default 4 dp at density
     * 3.0 is 12f.
     */
    private val radius = Resources.getSystem().displayMetrics.density * dp

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        Canvas(result).drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radius, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$radius".toByteArray())
    }

    /**
     * equals, hashCode and the disk cache key depend only on radius. Two instances with the same
     * pixel radius therefore count as one transformation for Glide's caches.
     */
    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.radius == radius

    override fun hashCode(): Int = ("GlideRoundTransform$radius").hashCode()
}
