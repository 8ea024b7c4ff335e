/*
 * Carries the server's payment reply, whose displayContent goes to the Alipay SDK.
 */
package com.ixvera.xiangdeng.fitness.course.pay

data class AliPlayData(
    var displayMode: String? = null,
    var displayContent: String? = null,
)
