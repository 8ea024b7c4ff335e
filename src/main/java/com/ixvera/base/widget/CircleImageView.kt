/*
 * Clips the image to the largest circle centred in the view, then strokes the ring on top of it.
 */
package com.ixvera.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A round image, with an optional ring in borderColor (borderWidth pixels wide; 0 draws none).
 */
open class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    private val path = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var borderColor: Int = Color.TRANSPARENT
    private var borderWidth: Int = 0

    fun setBorderColor(color: Int) {
        borderColor = color
        // Setting a colour while the width is 0 gives a 2 dp ring: 6 px at density 3.
        if (borderWidth == 0) borderWidth = (2 * resources.displayMetrics.density).toInt()
        invalidate()
    }

    fun setBorderWidth(width: Int) {
        borderWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f
        path.reset()
        path.addCircle(width / 2f, height / 2f, r, Path.Direction.CW)
        // Save and restore limit the clip to the image drawing.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the ring inside the circle: in a 100 by 80 view with width 6, the ring spans radius
            // 34 to 40.
            canvas.drawCircle(width / 2f, height / 2f, r - borderWidth / 2f, borderPaint)
        }
    }
}
