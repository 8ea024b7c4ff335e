/*
 * Holds one course catalogue entry whose fields all default to null or zero. Only isPlay and isBuy
 * are mutable, so play and purchase state can change after creation.
 */
package com.ixvera.xiangdeng.fitness.course

data class CourseMkdir(
    val id:String?=null,
    val courseId:String?=null,
    val courseName:String?=null,
    val section:String?=null,
    //目录名称
    val name:String?=null,
    val picture:String?=null,
    val type:Int=0,
    val andSee:Int=0,//是否可以试看
    val sort:String?=null,
    val createTime:String?=null,
    val remark:String?=null,

    var isPlay:Boolean=false,
    var isBuy:Boolean=false,
)
