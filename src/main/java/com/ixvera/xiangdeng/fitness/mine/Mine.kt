/*
 * Holds one grid entry: an image resource id, title and flag string.
 */
package com.ixvera.xiangdeng.fitness.mine

data class Mine(var logo: Int,var title: String,var flag: String)
