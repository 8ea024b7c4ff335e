package com.ixvera.base.utils

/**
 * Checks of what the user types.
 */
object InputCheckUtil {
    /** A mainland mobile number: 11 digits starting 13 to 19. */
    @JvmStatic
    fun checkPhoneNum(phone: String?): Boolean = phone != null && phone.matches(Regex("^1[3-9]\\d{9}$"))

    /** Letters and digits only, with at least one of each. */
    @JvmStatic
    fun isLetterDigit(str: String?): Boolean =
        str != null && str.matches(Regex("^[a-zA-Z0-9]+$")) && str.any { it.isDigit() } && str.any { it.isLetter() }
}
