/*
 * Immutable value grouping a home message's code, name, description and integer image.
 */
package com.ixvera.xiangdeng.fitness.watch.bean

data class NewHomeMessageBean(
    val code:String,
    val name:String,
    val description:String,
    val image:Int
)
