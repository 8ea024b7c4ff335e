/*
 * Coin detail for a user; the gold screen reads only coinBalance from it.
 */
package com.ixvera.xiangdeng.fitness.gold

data class GoldModelRecord (
    val id:Int=0,
    val userId:String? ="",
    val totalCoin:String?="",
    val createTime:String?="",
    val remark:String?="",
    val coinBalance:String?="0"
)
