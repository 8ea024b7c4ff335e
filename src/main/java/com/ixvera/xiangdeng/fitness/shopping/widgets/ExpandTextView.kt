package com.ixvera.xiangdeng.fitness.shopping.widgets

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes

/**
 * Folds a text longer than maxLine lines to maxLine lines ending in a clickable expand label; the
 * unfolded text ends in the fold label (none when it is empty). Lines are measured against the
 * screen width less the margin, so the text can be shown before the TextView is laid out.
 */
class ExpandTextView(private val context: Context) {
    private var maxLine = 3
    private var marginRes = 0
    private var color = Color.BLUE
    private var foldStr = "收起"
    private var expandStr = "展开"

    fun setMaxLine(maxLine: Int) = apply { this.maxLine = maxLine }

    fun setMargin(@DimenRes margin: Int) = apply { marginRes = margin }

    fun setColorStr(color: String) = apply { this.color = Color.parseColor(color) }

    fun setFoldStr(foldStr: String) = apply { this.foldStr = foldStr }

    fun setExpandStr(expandStr: String) = apply { this.expandStr = expandStr }

    fun show(textView: TextView, text: String) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        val margin = if (marginRes == 0) 0 else context.resources.getDimensionPixelSize(marginRes)
        val width = (context.resources.displayMetrics.widthPixels - margin).coerceAtLeast(1)
        @Suppress("DEPRECATION")
        val layout = StaticLayout(text, textView.paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        if (layout.lineCount <= maxLine) {
            textView.text = text
            return
        }
        // Room is left on the last line for "…" and the expand label.
        val end = (layout.getLineEnd(maxLine - 1) - expandStr.length - 1).coerceAtLeast(0)
        val folded = SpannableStringBuilder(text.substring(0, end).trimEnd()).append("…")
        link(folded, expandStr) { expanded(textView, text, folded) }
        textView.text = folded
    }

    private fun expanded(textView: TextView, text: String, folded: CharSequence) {
        val full = SpannableStringBuilder(text)
        link(full, foldStr) { textView.text = folded }
        textView.text = full
    }

    private fun link(builder: SpannableStringBuilder, label: String, onClick: () -> Unit) {
        if (label.isEmpty()) return
        val start = builder.length
        builder.append(label)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
