/*
 * Top-level OCR response, holding an optional nested result and a numeric code.
 */
package com.ixvera.xiangdeng.fitness.user.settings.realname

data class IdCard(
    val result: IdCardResult? = null,
    val code: Long? = null
)
