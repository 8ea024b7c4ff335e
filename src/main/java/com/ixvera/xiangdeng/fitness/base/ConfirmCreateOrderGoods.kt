/*
 * Serializable order line: product id, quantity and optional SKU.
 */
package com.ixvera.xiangdeng.fitness.base

import java.io.Serializable

data class ConfirmCreateOrderGoods(val prodId: String, val quantity: Int, val skuId: String?):Serializable
