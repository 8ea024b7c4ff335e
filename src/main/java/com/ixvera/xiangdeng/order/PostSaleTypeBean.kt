/*
 * Selectable option with an id and a type, where isSelect starts false unless given.
 */
package com.ixvera.xiangdeng.order

class PostSaleTypeBean(var id:Int,var type:String, var isSelect:Boolean = false)
