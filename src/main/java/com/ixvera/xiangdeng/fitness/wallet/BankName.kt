/*
 * Pairs a bank alias with an id in a mutable, Serializable value.
 */
package com.ixvera.xiangdeng.fitness.wallet

import java.io.Serializable

/**
 * This is a plain class, not a data class, so equality is by reference.
 */
class BankName(
    var bankAlias: String? = null,
    var id: String? = null
) : Serializable
