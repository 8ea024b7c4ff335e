/*
 * Carries one integer score for a home health warning.
 */
package com.ixvera.xiangdeng.fitness.home.bean

data class HomeHealthWarning(
    val score: Int
)
