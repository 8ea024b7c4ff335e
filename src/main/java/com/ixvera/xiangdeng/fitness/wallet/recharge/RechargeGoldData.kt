/*
 * Holds one recharge option as strings plus the selection flag that drives the adapter's row
 * styling.
 */
package com.ixvera.xiangdeng.fitness.wallet.recharge

import java.io.Serializable

class RechargeGoldData(
    var id: String = "",
    var price: String = "",
    var coinQuantity: String = "",
    var remark: String = "",
    var isSelect: Boolean = false
) : Serializable
