/*
 * Middle layer of the OCR response, wrapping the ResultResult that upload reads.
 */
package com.ixvera.xiangdeng.fitness.user.settings.realname

data class IdCardResult(
    val result: ResultResult? = null
)
