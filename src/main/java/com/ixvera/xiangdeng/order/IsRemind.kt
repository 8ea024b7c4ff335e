/*
 * Holds two Long values, info and hour, as a Serializable data class.
 */
package com.ixvera.xiangdeng.order

import java.io.Serializable

data class IsRemind(
    val info: Long,
    val hour: Long,

) : Serializable
