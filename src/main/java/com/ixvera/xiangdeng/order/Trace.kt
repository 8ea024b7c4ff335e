/*
 * Holds one tracking step, an accept time and a station text, and both may be null.
 */
package com.ixvera.xiangdeng.order

data class Trace(
    val acceptTime: String? = null,
    val acceptStation: String? = null,
)
