package com.ixvera.xiangdeng.fitness.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView without the font's extra top and bottom padding, so that large price digits line up
 * with the text beside them.
 */
class NoPaddingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        includeFontPadding = false
    }
}
