/*
 * Nests both credential objects plus device and invitation code. Every field is nullable and
 * defaults to null.
 */
package com.ixvera.xiangdeng.fitness.account

data class PhoneLoginRequest(

    val mobileFastLogin: MobileFastLogin? = null,
    val mobileValidCode: MobileValidCode? = null,
    val device: String? = null,
    val invitationCode: String? = null
)
