/*
 * The numeric password input type shows digits as dots, and the length filter refuses a seventh
 * character; getPassword returns an empty string when there is no text.
 */
package com.ixvera.base.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A six-digit password field: digits only, shown as dots.
 */
class PasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(6))
    }

    fun getPassword(): String = text?.toString() ?: ""
}
