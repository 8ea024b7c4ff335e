/*
 * Describes one bank card record as an immutable data class that implements Java Serializable.
 */
package com.ixvera.xiangdeng.fitness.wallet

import java.io.Serializable

/**
 * Every field except isDefault is a nullable String defaulting to null, so readers must handle
 * null; isDefault is an Int defaulting to 0.
 */
data class BankDetails(
    val bankId: String? = null,
    val bankAlias: String? = null,
    val bankName: String? = null,
    val bankNoEncrypt: String? = null,
    val bankNoShort: String? = null,
    val bankNo: String? = null,
    val createTime: String? = null,
    val id: String? = null,
    val isDefault: Int = 0,
    val mobile: String? = null,
    val openingBank: String? = null,
    val remark: String? = null,
    val userId: String? = null
) : Serializable
