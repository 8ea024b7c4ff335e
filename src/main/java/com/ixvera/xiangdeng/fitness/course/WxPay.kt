/*
 * Holds payment request fields that Gson fills. Every field is a nullable string defaulting to
 * null, and the JSON key "package" goes into packageStr.
 */
package com.ixvera.xiangdeng.fitness.course

import com.google.gson.annotations.SerializedName

data class WxPay(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val packageValue: String? = null,
    @SerializedName("package")
    val packageStr: String? = null,
    val timestamp: String? = null,
    val noncestr: String? = null,
    val sign: String? = null
)
