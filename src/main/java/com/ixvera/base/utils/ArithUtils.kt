/*
 * Each BigDecimal is built from the number's printed text, so a Double 0.1 becomes exactly 0.1,
 * not its binary value.
 */
package com.ixvera.base.utils

import java.math.BigDecimal

/**
 * Exact decimal arithmetic for prices: 0.1 + 0.2 gives 0.3.
 */
object ArithUtils {
    @JvmStatic
    fun add(v1: Number, v2: Number): BigDecimal = BigDecimal(v1.toString()).add(BigDecimal(v2.toString()))

    @JvmStatic
    fun mul(v1: Number, v2: Number): BigDecimal = BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString()))
}
