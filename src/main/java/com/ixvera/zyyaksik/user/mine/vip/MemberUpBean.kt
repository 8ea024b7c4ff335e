/*
 * Holds one membership option whose fields are all nullable and default to null, except isSelect.
 */
package com.ixvera.zyyaksik.user.mine.vip

import java.io.Serializable

/**
 * isSelect has no default and is the only var, so it must be supplied when constructing and can be
 * toggled later.
 */
data class MemberUpBean(
    val aid: Long? = null,
    val member_id: Long? = null,
    val uid: Long? = null,
    val create_time: String? = null,
    val update_time: Long? = null,
    val sort: Long? = null,
    val is_del: Long? = null,
    val status: Long? = null,
    val create_id: Long? = null,
    val level: String? = null,
    val level_name: String? = null,
    val price: String? = null,
    val cost: String? = null,
    val days: Long? = null,
    val app_name: String? = null,
    val type_name: String? = null,
    var isSelect:Boolean,
) : Serializable
