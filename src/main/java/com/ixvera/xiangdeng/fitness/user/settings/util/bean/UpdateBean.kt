/*
 * Holds the fields of an app update record as strings; each is optional and null by default except
 * compulsoryUp.
 */
package com.ixvera.xiangdeng.fitness.user.settings.util.bean

data class UpdateBean(
    val id: String? =null,              //ID
    val appType: String?=null,          //客户端类型
    val upNotes: String?=null,          //更新说明
    val upHeSize: String?=null,         //文件的大小，用来显示
    val upUrlType: String?=null,        //地址类型
    val upUrl: String?=null,            //地址
    val versionName: String?=null,      //版本
    val versionCode: String?=null,      //版本号
    val upType: String?=null,
    val compulsoryUp: String ="0",
    val planUpType: String?=null,       //计划更新类型
    val planUpTime: String?=null,     //预计时间
    val downloadUrl: String?=null,    //下载地址
    val createTime: String?=null,     //创建时间
    val remark: String?=null          //备注
)
