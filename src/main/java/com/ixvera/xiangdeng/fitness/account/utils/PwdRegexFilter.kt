package com.ixvera.xiangdeng.fitness.account.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Inside the brackets '|' is literal and digits are absent, so pasting "a1@" is rejected: '@'
 * isn't alphanumeric and '1' breaks the match.
 */
class PwdRegexFilter(private val regex: String = "[a-zA-Z|@#%*+=￥&~？！.]+") : InputFilter {
    // Rejects the input if it holds a non-alphanumeric character and the whole input doesn't match the pattern
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(java.lang.String.valueOf(source))
        for (i in start until end) {
            if (source != null && !Character.isLetterOrDigit(source[i]) && !matcher.matches()) {
                return ""
            }
        }
        return null
    }
}
