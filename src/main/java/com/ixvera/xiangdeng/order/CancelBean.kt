/*
 * Holds one selectable option: a label, an id defaulting to empty, an optional value and a
 * selection flag.
 */
package com.ixvera.xiangdeng.order

class CancelBean(
    var dictLabel: String,
    var id: String = "",
    var dictValue: String? = null,
    var isSelect:Boolean
)
