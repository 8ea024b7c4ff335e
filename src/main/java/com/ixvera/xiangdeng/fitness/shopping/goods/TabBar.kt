/*
 * Plain holder for a tab's id, name and selected state.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

class TabBar (var id : String, var name : String, var isSelected : Boolean)
