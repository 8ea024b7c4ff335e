/*
 * Holds a simple mutable tab entry: id, title and selection flag.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion

class TabBar(var id: String, var title: String, var isSelected: Boolean)
