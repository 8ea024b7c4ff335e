/*
 * Holds a catalogue entry in detail form. Unlike CourseMkdir, type is a nullable Long, andSee is a
 * String, and there are no mutable state flags.
 */
package com.ixvera.xiangdeng.fitness.course

data class CourseMkdirDetails(
    val id:String?=null,
    val courseId:String?=null,
    val courseName:String?=null,
    val section:String?=null,
    //目录名称
    val name:String?=null,
    val picture:String?=null,
    val type:Long?=null,
    val andSee:String?=null,//是否可以试看
    val sort:String?=null,
    val createTime:String?=null,
    val remark:String?=null,
)
