/*
 * One home grid entry, whose image field holds a drawable resource id.
 */
package com.ixvera.xiangdeng.fitness.home.bean

data class NewHomeMessageBean constructor(
    val code: String,
    val name: String,
    val description: String,
    val image: Int
)
