/*
 * Mutable tab entry whose selection flag can be changed in place.
 */
package com.ixvera.xiangdeng.fitness.home

/**
 * A plain class, so equality is by reference, not by fields.
 */
class TabBar(var id: String?, var name: String, var isSelected: Boolean)
