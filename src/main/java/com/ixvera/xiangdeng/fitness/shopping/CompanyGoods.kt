/*
 * Summarises a company; goodsNum is text that defaults to "0".
 */
package com.ixvera.xiangdeng.fitness.shopping

data class CompanyGoods(
 val id: String? = null,
 val compayName: String? = null,
 val logo: String? = null,
 val goodsNum:String? = "0"
)
