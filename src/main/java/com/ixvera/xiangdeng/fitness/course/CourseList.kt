/*
 * Describes one course entry as delivered in the records of the course page request and bound into
 * each list row. Every property is nullable or has a default, so an instance can be built from any
 * subset of values.
 */
package com.ixvera.xiangdeng.fitness.course

import java.util.ArrayList

/**
 * memberType and isMoney fall back to 0 when no value is supplied.
 */
data class CourseList(
   val id : String? = null,                      // 课程编号
   val name : String? = null,               // 课程名称
   val title : String? = null,               // 课程标题
   val subtitle : String? = null,         // 课程副标题
   val lecturer : String? = null,                 // 讲师
   val type : Long? = null,                        // 课程类型
   val level : Long? = null,                       // 课程难度
   val introduce : String? = null,             // 课程简介
   val introducePic : String? = null,       //  课程介绍图片
   val picture : String? = null,                     // 课程封面
   val money : String? = null,                        // 金额
   val people : String? = null,                       // 观看人数
   val createTime : String? = null,             // 创建时间
   val remark : String? = null,                 // 备注
   val memberType : Int = 0,                       // 是否会员课程
   val isMoney : Int = 0,                          // 是否免费
   val titleList : ArrayList<TitleList>  ? = null,                         // 课程集
)
