/*
 * Carries the submit reply to submitComplete; every field has a default, with processStatus
 * starting at zero.
 */
package com.ixvera.xiangdeng.fitness.user.settings.realname

data class WithdrawSign(
    /**
     * 提现到银行卡名称
     */
    val bankName: String? = null,

    /**
     * 申请合同Id
     */
    val contractId: String? = null,

    /**
     * 状态
     */
    val processStatus: Int = 0,

    )
