/*
 * Plain mutable class rather than a data class, so equality compares references; isSelect starts
 * false.
 */
package com.ixvera.xiangdeng.fitness.mine

class Report(
    var id: String? = null,
    var dictLabel: String? = null,
    var dictValue: String? = null,
    var isSelect: Boolean = false
)
