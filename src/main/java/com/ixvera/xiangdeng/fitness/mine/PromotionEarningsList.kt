/*
 * Immutable record of a single earnings entry; any field may be omitted, leaving type at 0 and the
 * rest null.
 */
package com.ixvera.xiangdeng.fitness.mine

data class PromotionEarningsList(
    val avatar: String? = null,
    val createTime: String? = null,
    val id: Long? = null,
    val mobile: String? = null,
    val nickname: String? = null,
    val remark: String? = null,
    val revenue: String? = null,
    val type: Int = 0
)
