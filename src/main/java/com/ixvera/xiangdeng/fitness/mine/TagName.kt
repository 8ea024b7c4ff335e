/*
 * Pairs a required id with an optional label that defaults to null.
 */
package com.ixvera.xiangdeng.fitness.mine

data class TagName(var id: String, var label: String? = null)
