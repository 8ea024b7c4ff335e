/*
 * Two lists of GoodsSortPriceTarBar, kept under scorePrice and voucherPrice.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class ShoppingPriceSortGoods (
    val scorePrice: List<GoodsSortPriceTarBar?>? = null,
    val voucherPrice: MutableList<GoodsSortPriceTarBar>? = null
)
