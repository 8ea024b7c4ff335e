/*
 * One day of sign-in data: a date string and an integer isSign flag that defaults to 0.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class SignDateList (
    val signDate: String? = null,
    val isSign: Int = 0
)
