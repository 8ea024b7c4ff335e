/*
 * Describes one membership purchase record and its ItemList entries, with every field optional.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.purchaserecord

/**
 * isExpand is the only var, so it can be toggled after construction while the other fields stay
 * fixed.
 */
data class MemberPurChaserecord(
    val quantity: Long? = null,
    val payTime: String? = null,
    val validDate: Long? = null,
    val memberCategory: String? = null,
    val memberName: String? = null,
    val itemList: List<ItemList>? = null,
    val id: String? = null,
    val validDateStr: String? = null,
    val type: Long? = null,
    var isExpand: Boolean = false
)
