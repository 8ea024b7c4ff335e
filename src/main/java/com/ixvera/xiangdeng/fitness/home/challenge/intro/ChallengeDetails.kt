/*
 * Immutable challenge summary in which every field is optional: strings default to null and isInto
 * defaults to false.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.intro

data class ChallengeDetails (

    val name: String? = null,
    val id: String? = null,

    val status: String? = null,
    val logo: String? = null,
    val advertisementPhoto: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val joinNam: String? = null,
    val isInto: Boolean = false
)
