/*
 * Mutable tab entry whose isSelected is rewritten by OrderTypeAdapter.setSelected.
 */
package com.ixvera.xiangdeng.order

class OrderTypeBean(var id: String,var title: String, var isSelected: Boolean)
