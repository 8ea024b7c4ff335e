package com.ixvera.xiangdeng.fitness.base.event

/**
 * 支付完成
 */
data class PayCompleteEvent(val isPay: Boolean = true)
