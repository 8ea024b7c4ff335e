/*
 * Holds a titled, named text block with a string status; as a data class, equality compares all
 * four fields.
 */
package com.ixvera.xiangdeng.fitness.gold

import java.io.Serializable

data class WithdrawConnetBean(
    var content: String? = null,
    var status: String? = null,
    var name: String? = null,
    var title: String? = null
) : Serializable {}
