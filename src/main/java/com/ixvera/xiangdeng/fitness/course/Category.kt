/*
 * Pairs a nullable numeric category id with an amount kept as text.
 */
package com.ixvera.xiangdeng.fitness.course

data class Category(
    val cid: Long? = null,
    val money: String? = null
)
