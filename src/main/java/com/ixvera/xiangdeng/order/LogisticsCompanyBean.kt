/*
 * Mutable Serializable record of an id, status, dictLabel, dictValue and an isSelect flag that
 * starts false.
 */
package com.ixvera.xiangdeng.order

import java.io.Serializable

class LogisticsCompanyBean(
    var id: String = "",
    var status: Int = 0,
    var dictLabel: String? = null,
    var dictValue: String? = null,
    var isSelect: Boolean = false,
) : Serializable
