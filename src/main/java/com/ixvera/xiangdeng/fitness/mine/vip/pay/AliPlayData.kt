/*
 * Holds the payment-method type and payment-credential content returned by Alipay.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.pay

data class AliPlayData(
        //支付宝返回信息
        var displayMode: String? = null, //# 支付宝支付方式
        var displayContent: String? = null //支付凭证

)
