/*
 * remainTime has no default, so every construction must supply it.
 */
package com.ixvera.xiangdeng.fitness.shopping

import java.io.Serializable

data class CreateOrder(
    var orderId: String? = null,
    var payAmount: String? = null,
    var remainTime: Int
) : Serializable
