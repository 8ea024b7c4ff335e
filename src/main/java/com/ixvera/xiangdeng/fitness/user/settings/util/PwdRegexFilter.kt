/*
 * Password input filter: returning "" drops the typed text, while returning null keeps it as
 * typed.
 */
package com.ixvera.xiangdeng.fitness.user.settings.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class PwdRegexFilter(private val regex: String = "[a-zA-Z|@#%*+=￥&~？！.]+") : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val pattern: Pattern? = Pattern.compile(this.regex)
        val matcher = pattern?.matcher(source.toString())
        for (index in start until end) {
            // Text is rejected only if some inserted character is neither a letter nor a digit and
            // the whole source fails the regex.
            if (source != null && !Character.isLetterOrDigit(source[index]) && !(matcher!!.matches())) {
                return ""
            }
        }
        return null
    }
}
