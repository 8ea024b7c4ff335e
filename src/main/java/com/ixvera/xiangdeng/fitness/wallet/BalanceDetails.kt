/*
 * Holds one wallet balance record, with every amount kept as text rather than a number.
 */
package com.ixvera.xiangdeng.fitness.wallet

/**
 * Amount fields default to "0", while the id, user, time and remark fields default to null.
 */
data class BalanceDetails(
    val id: String? = null,
    val userId: String? = null,
    val balance: String = "0",
    val totalBalance: String = "0",
    val frozenAmount: String = "0",
    val createTime: String? = null,
    val remark: String? = null
)
