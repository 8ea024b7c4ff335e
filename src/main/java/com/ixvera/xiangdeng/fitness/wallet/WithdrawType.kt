/*
 * Wraps a single mutable status Int, defaulting to 0.
 */
package com.ixvera.xiangdeng.fitness.wallet

data class WithdrawType( var status: Int = 0,
)
