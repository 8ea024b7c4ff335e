/*
 * Immutable course record; absent strings default to null, and the Int fields memberType and
 * isMoney default to 0.
 */
package com.ixvera.xiangdeng.fitness.mine

data class DynamicCourse(
    val id: String? = null,
    val name: String? = null,
    val lecturer: String? = null,
    val memberType: Int = 0,
    val picture: String? = null,
    val people: String? = null,
    val isMoney: Int = 0
)
