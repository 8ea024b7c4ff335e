/*
 * Plain mutable holder for a tab's id, optional name and selection state.
 */
package com.ixvera.xiangdeng.fitness.label

class TabBar(var id: String, var name: String?, var isSelected: Boolean)
