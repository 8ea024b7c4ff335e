/*
 * Mutable holder for one tab's id, title and selected state.
 */
package com.ixvera.xiangdeng.fitness.mine

/**
 * A plain class, not a data class, so equality compares object identity.
 */
class TabBar(var id: String, var title: String, var isSelected: Boolean)
