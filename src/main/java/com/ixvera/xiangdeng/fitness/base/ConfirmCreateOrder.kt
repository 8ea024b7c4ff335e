/*
 * Serializable pair of a key-value map and an order type.
 */
package com.ixvera.xiangdeng.fitness.base

import java.io.Serializable
import java.util.HashMap

data class ConfirmCreateOrder(val datas: HashMap<String,Any?>, val type: Int):Serializable
