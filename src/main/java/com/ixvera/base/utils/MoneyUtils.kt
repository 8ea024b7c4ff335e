package com.ixvera.base.utils

import java.math.BigDecimal

/**
 * Exact sums of amounts.
 */
object MoneyUtils {
    @JvmStatic
    fun add(v1: Number, v2: Number): BigDecimal = ArithUtils.add(v1, v2)
}
