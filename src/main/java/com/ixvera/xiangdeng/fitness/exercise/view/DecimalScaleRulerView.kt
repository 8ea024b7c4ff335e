/*
 * Draws a draggable horizontal scale and keeps a pixel offset and a tick index in step.
 * initViewParam derives the step, the tick count and the start tick from the range. A drag changes
 * offset, rounds it to the nearest tick and notifies on each tick change; lifting the finger snaps
 * offset onto that tick. onDraw places tick i at centre + i * itemSpacing - offset, so the tick
 * under the centre line is the selected one. initViewParam reads itemSpacing, so setParam should
 * come first or the start offset uses the old spacing.
 */
package com.ixvera.xiangdeng.fitness.exercise.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A horizontal ruler with one decimal: each tick is spanValue / 10, every fifth tick is longer and
 * every tenth is labelled. The value under the centre line is reported while the ruler is dragged
 * (isDrag false) and once more when the finger lifts (isDrag true).
 */
class DecimalScaleRulerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    fun interface OnValueChangeListener {
        fun onValueChange(value: Float, isDrag: Boolean)
    }

    private var listener: OnValueChangeListener? = null
    private var minValue = 0f
    private var maxValue = 100f
    /**
     * Default step and count match the default 0 to 100 range before initViewParam runs: 1000
     * ticks of 0.1.
     */
    private var perValue = 0.1f
    private var tickCount = 1000
    private var tick = 0

    private var itemSpacing = 20
    private var maxLineHeight = 60
    private var middleLineHeight = 45
    private var minLineHeight = 30
    private var textMarginTop = 20
    private var textSize = 30

    /**
     * Scroll position in pixels: 0 puts tick 0 under the centre line, and drags keep it within
     * 0..tickCount * itemSpacing.
     */
    private var offset = 0f
    private var lastX = 0f

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#BFBFBF"); strokeWidth = 3f }
    private val centrePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#03A357"); strokeWidth = 6f }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#333333"); textAlign = Paint.Align.CENTER }

    fun setValueChangeListener(listener: OnValueChangeListener) {
        this.listener = listener
    }

    fun setParam(itemSpacing: Int, maxLineHeight: Int, middleLineHeight: Int, minLineHeight: Int,
                 textMarginTop: Int, textSize: Int) {
        // A spacing of at least 1 keeps offset / itemSpacing a finite tick number in onTouchEvent
        // and onDraw.
        this.itemSpacing = itemSpacing.coerceAtLeast(1)
        this.maxLineHeight = maxLineHeight
        this.middleLineHeight = middleLineHeight
        this.minLineHeight = minLineHeight
        this.textMarginTop = textMarginTop
        this.textSize = textSize
        textPaint.textSize = textSize.toFloat()
        invalidate()
    }

    /** The ruler runs from minValue to maxValue, starting at defaultValue; spanValue tenths a tick. */
    fun initViewParam(defaultValue: Float, minValue: Float, maxValue: Float, spanValue: Int) {
        this.minValue = minValue
        this.maxValue = maxValue
        // spanValue counts tenths: 1 gives 0.1 per tick, so min 30 and max 150 give 1200 ticks,
        // and default 60.5 lands on tick 305. A reversed range gives 0 ticks.
        perValue = spanValue / 10f
        tickCount = ((maxValue - minValue) / perValue).roundToInt().coerceAtLeast(0)
        tick = ((defaultValue - minValue) / perValue).roundToInt().coerceIn(0, tickCount)
        offset = tick * itemSpacing.toFloat()
        invalidate()
        notifyValue(false)
    }

    /**
     * Rounding to one decimal removes float error from tick * perValue, so tick 305 from 30
     * reports 60.5.
     */
    private fun value(): Float = ((minValue + tick * perValue) * 10).roundToInt() / 10f

    private fun notifyValue(isDrag: Boolean) {
        listener?.onValueChange(value(), isDrag)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // A move to the left lowers x and raises offset, and so the value; the clamp stops
                // at the first and last tick.
                offset = (offset + lastX - event.x).coerceIn(0f, tickCount * itemSpacing.toFloat())
                lastX = event.x
                val now = (offset / itemSpacing).roundToInt()
                if (now != tick) {
                    tick = now
                    notifyValue(false)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps to the nearest tick so the value reported on lift matches the drawn centre
                // exactly.
                tick = (offset / itemSpacing).roundToInt()
                offset = tick * itemSpacing.toFloat()
                invalidate()
                notifyValue(true)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centre = width / 2f
        // Only ticks within half the width on each side are drawn: width 600, spacing 20 and
        // offset 1000 give ticks 35 to 66, and the loop bound caps the end at tickCount.
        val first = ((offset - centre) / itemSpacing).toInt().coerceAtLeast(0)
        val last = ((offset + centre) / itemSpacing).toInt() + 1
        for (i in first..minOf(last, tickCount)) {
            val x = centre + i * itemSpacing - offset
            val height = when {
                i % 10 == 0 -> maxLineHeight
                i % 5 == 0 -> middleLineHeight
                else -> minLineHeight
            }
            canvas.drawLine(x, 0f, x, height.toFloat(), linePaint)
            if (i % 10 == 0) {
                // Rounded the same way as value(); whole numbers print with no decimal, so 60.0
                // shows as 60.
                val label = ((minValue + i * perValue) * 10).roundToInt() / 10f
                val text = if (label % 1f == 0f) label.toInt().toString() else label.toString()
                canvas.drawText(text, x, (maxLineHeight + textMarginTop + textSize).toFloat(), textPaint)
            }
        }
        canvas.drawLine(centre, 0f, centre, maxLineHeight * 1.2f, centrePaint)
    }
}
