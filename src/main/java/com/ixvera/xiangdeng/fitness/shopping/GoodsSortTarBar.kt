/*
 * One category with nullable details and a required, mutable selection flag.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class GoodsSortTarBar(
    val id: String? = null,
    val categoryName: String? = null,
    val type: String? = null,
    val createTime: String? = null,
    var isSelect: Boolean
)
