package com.ixvera.xiangdeng.fitness.shopping.pay

/**
 * 支付宝调起参数
 */
data class AliPlayData(
    var displayMode: String? = null,
    var displayContent: String? = null
)
