/*
 * Holds one food entry record as a data class; every field is nullable and defaults to null,
 * except type, which defaults to 0.
 */
package com.ixvera.xiangdeng.fitness.mine

data class AddListElement(
    val createTime: String? = null,
    val foodId: Long? = null,
    val foodName: String? = null,
    val foodWeight: Long? = null,
    val id: Long? = null,
    val image: String? = null,
    val kilocalorie: Long? = null,
    val remark: String? = null,
    val type: Int = 0,
    val userId: Long? = null,
    val weightUnit: String? = null
)
