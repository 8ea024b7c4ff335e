/*
 * Holds two optional Long values, info and hour, both null by default.
 */
package com.ixvera.xiangdeng.order.details

data class IsRemind(val info: Long? = null,
                    val hour: Long? = null)
