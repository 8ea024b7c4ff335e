/*
 * Converts a binary digit string to hex, e.g. "1111" becomes "f".
 */
package com.ixvera.xiangdeng.fitness.watch

object BinaryToHexFunction : (String) -> CharSequence {
    override fun invoke(binary: String): CharSequence = Integer.toString(binary.toInt(2), 16)
}
