/*
 * Produces a rounded-corner bitmap for Glide. transform centre-crops to the requested size and
 * paints the crop through a BitmapShader as one rounded rectangle. It then repaints a radius-sized
 * square over each corner that setExceptCorner turned off. All four flags also go into the disk
 * cache key.
 */
package com.ixvera.base.imageload

import android.content.Context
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
 * Centre-crops the image and rounds the corners chosen with setExceptCorner by radius pixels; the
 * others stay square.
 */
class CornerTransform(context: Context, private val radius: Int) : BitmapTransformation() {
    /**
     * All four flags start true, so without a setExceptCorner call every corner is rounded.
     */
    private var topLeft = true
    private var topRight = true
    private var bottomLeft = true
    private var bottomRight = true

    /** true keeps that corner rounded. */
    fun setExceptCorner(topLeft: Boolean, topRight: Boolean, bottomLeft: Boolean, bottomRight: Boolean) {
        this.topLeft = topLeft
        this.topRight = topRight
        this.bottomLeft = bottomLeft
        this.bottomRight = bottomRight
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val w = source.width.toFloat()
        val h = source.height.toFloat()
        val r = radius.toFloat()
        // Drawn into a pooled bitmap of the crop's size, not into source itself.
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(RectF(0f, 0f, w, h), r, r, paint)
        // Square off the corners that are not to be rounded.
        if (!topLeft) canvas.drawRect(0f, 0f, r, r, paint)
        // Each square is r by r in its corner. The CLAMP shader is anchored at the canvas origin,
        // so the square paints the same source pixels and fills back the area the rounding cut
        // away. For a 100x60 crop with radius 10, top-right is (90,0) to (100,10).
        if (!topRight) canvas.drawRect(w - r, 0f, w, r, paint)
        if (!bottomLeft) canvas.drawRect(0f, h - r, r, h, paint)
        if (!bottomRight) canvas.drawRect(w - r, h - r, w, h, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CornerTransform$radius$topLeft$topRight$bottomLeft$bottomRight".toByteArray())
    }
}
