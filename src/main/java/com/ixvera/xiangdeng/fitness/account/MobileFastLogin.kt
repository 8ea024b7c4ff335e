/*
 * Token, channel and app type, all nullable and defaulting to null.
 */
package com.ixvera.xiangdeng.fitness.account

data class MobileFastLogin(
    val token: String? = null,
    val channelType: String? = null,
    val appType: String? = null
)
