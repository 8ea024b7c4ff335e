/*
 * Serializable holder of nullable content, status, name and title strings.
 */
package com.ixvera.xiangdeng.fitness.wallet

import java.io.Serializable

data class WithdrawConnetBean(
    var content:String?=null,
    var status:String?=null,
    var name:String?=null,
    var title:String?=null
):Serializable
