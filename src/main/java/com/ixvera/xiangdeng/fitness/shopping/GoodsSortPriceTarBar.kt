/*
 * Describes a price-range option; isSelect is mutable and has no default.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class GoodsSortPriceTarBar(
    val name:String? = null,
    val minPrice:Long? = 0,
    val maxPrice:Long? = 0,
    var isSelect:Boolean
)
