package com.ixvera.xiangdeng.fitness.wallet

/**
 * 用户钱包流水:
 *    描述：用户钱包流水:
 */
data class WalletRecord (
    val id: String? = null,
    val balanceId: String? = null,
    val userId: String? = null,
    val beforeBalance: String? = null,
    val totalBalance: String? = null,
    var balance: String = "0",
    // 余额
    val afterBalance: String? = null,
    // 余额流水
    val type: Int = 0,
    var direction: Int = 0,
    // 支付单号
    val payNo: String? = null,
    val isRecharge: Int? = null,
    // 交易id
    val transactionId: String? = null,
    val descr: String? = null,
    val createTime: String? = null,
    var remark: String? = null,
    val index: Int = 0,
    val voucher: String = "0",
    val score: String? = null,


    /**
     * 数据钱包类型: 0余额  1课券 2积分
     */
    var recordType: Int
)
