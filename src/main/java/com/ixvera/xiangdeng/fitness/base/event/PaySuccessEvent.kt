package com.ixvera.xiangdeng.fitness.base.event

/**
 * 微信支付结果: posted by WXPayEntryActivity with WeChat's code (0 = paid).
 */
data class PaySuccessEvent(val code: Int)
