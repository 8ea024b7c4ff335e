/*
 * Mutable record of one pay type; name and status default to null.
 */
package com.ixvera.xiangdeng.fitness.mine

data class PayType(var aid: Int, var pay_type: String, var name: String? = null, var status: String? = null)
