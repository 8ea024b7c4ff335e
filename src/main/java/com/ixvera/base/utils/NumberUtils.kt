package com.ixvera.base.utils

/**
 * Number checks.
 */
object NumberUtils {
    /** True for a non-empty string of digits, with an optional leading minus. */
    @JvmStatic
    fun isNumeric(str: String?): Boolean = str != null && str.matches(Regex("-?\\d+"))
}
