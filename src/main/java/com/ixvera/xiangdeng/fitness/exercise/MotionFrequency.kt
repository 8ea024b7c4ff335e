/*
 * Holds one action-duration type; every field is read-only and nullable except isSelect, a mutable
 * flag starting false.
 */
package com.ixvera.xiangdeng.fitness.exercise

data class MotionFrequency(
    val id: String? = null,// id
    val type: Long? = null,// 动作时长类型
    val name: String? = null,// 动作时长类型名称
    val picture: String? = null,// 动作时长图片
    val content: String? = null,
    val createTime: String? = null,// 动作时长创建时间
    val remark: String? = null,// 动作时长自定义
    var isSelect: Boolean = false// 是否选中
) {
}
