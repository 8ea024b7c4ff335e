/*
 * One coin record row in the paged list; type defaults to zero and the string fields default to
 * empty.
 */
package com.ixvera.xiangdeng.fitness.gold

data class GoldRecord (
    val type:Int=0,
    val descr:String? ="",
    val createTime:String?="",
    val gold:String?="",
    val id:String?="",
    val coinId:String?="",
    val userId:String?="",
    val beforeCoin:String?="",
    val coin:String?="",
    val afterCoin:String?="",
    val source:String?="",
    val businessId:String?="",
    val remark:String?="",
)
