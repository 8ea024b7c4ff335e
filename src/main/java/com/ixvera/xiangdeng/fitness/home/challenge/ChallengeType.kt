/*
 * Describes a challenge category: name, logo, rule text, link, creation time and remark. Every
 * field is nullable, and status is a String.
 */
package com.ixvera.xiangdeng.fitness.home.challenge

data class ChallengeType(
    val id: String? = null,
    val typeName: String? = null,
    val typeLogo: String? = null,
    val challengeRule: String? = null,
    val linkAddress: String? = null,
    val createTime: String? = null,
    val remark: String? = null,
    val status: String? = null
)
