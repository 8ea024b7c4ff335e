/*
 * Holds five nullable identity text fields, each defaulting to null, as a plain data class.
 */
package com.ixvera.xiangdeng.fitness.user.settings.realname

data class ResultResult(
        val name: String? = null,
        val idNumber: String? = null,
        val address: String? = null,
        val gender: String? = null,
        val nationality: String? = null
)
