/*
 * Holds one withdrawal record as immutable values; every field has a default, so it can be built
 * without arguments.
 */
package com.ixvera.xiangdeng.fitness.wallet

data class WithdrawRecord( val id: String? = null,  // 记录ID
                          val userId: String? = null, // 用户ID
                          val status: Int = 0,
                          val type: Long? = null,
                          val money: String? = null, // 提现金额
                          val prove: String? = null,
                          val reason: String? = null,
                          val createTime: String? = null, // 创建时间
                          val remark: String? = null)
