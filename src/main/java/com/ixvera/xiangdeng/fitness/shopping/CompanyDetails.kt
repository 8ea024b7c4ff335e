/*
 * Holds a company profile with its media, introduction and goods, reusing ShoppingHomeGoods for
 * each item.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class CompanyDetails(
 val compayName: String? = null,
 val logo: String? = null,
 val video: String? = null,
 val introduce: String? = null,
 val photoAlbumList: List<String>? = null,
 val goodsList: List<ShoppingHomeGoods>? = null
)
