/*
 * Mutable pair of a required integer type and an optional name.
 */
package com.ixvera.xiangdeng.fitness.home

/**
 * Being a data class, equality and copy use both fields.
 */
data class TitleList(
    var type: Int,
    var name: String? = null
)
