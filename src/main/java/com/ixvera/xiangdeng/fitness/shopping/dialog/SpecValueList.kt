/*
 * Holds a single spec value: its id, specId, name and a mutable selection flag.
 */
package com.ixvera.xiangdeng.fitness.shopping.dialog

data class SpecValueList(
    val id: String? = null,
    val specId: String? = null,
    val specValueName: String? = null,
    var isSelect: Boolean
)
