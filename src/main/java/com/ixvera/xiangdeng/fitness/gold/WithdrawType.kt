/*
 * Wraps a single integer status that defaults to 0 when not given.
 */
package com.ixvera.xiangdeng.fitness.gold

data class WithdrawType(
    var status : Int = 0
)
