/*
 * Holds one specification, its name and its values, with a mutable selection flag.
 */
package com.ixvera.xiangdeng.fitness.shopping.dialog

data class SpecList(
    val id: String? = null,
    val specName: String? = null,
    val specValueList: List<SpecValueList>? = null,
    var isSelect: Boolean
)
