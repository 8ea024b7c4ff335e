/*
 * Holds one recharge option whose text fields default to empty strings.
 */
package com.ixvera.xiangdeng.fitness.wallet

import java.io.Serializable

/**
 * isSelect is a var starting false, so selection state can change on the instance itself.
 */
class RechargeData(
    var id: String = "",
    var price: String = "",
    var coinQuantity: String = "",
    var remark: String = "",
    var isSelect: Boolean = false
) : Serializable
