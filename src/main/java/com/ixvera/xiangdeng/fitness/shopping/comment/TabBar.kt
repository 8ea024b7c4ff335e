/*
 * One filter tab: its identifier, shown title and highlighted state.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

class TabBar(var id: String, var title: String, var isSelected: Boolean)
