/*
 * Holds one suggested diet-calorie result; all fields are read-only and nullable, except type,
 * which defaults to 0.
 */
package com.ixvera.xiangdeng.fitness.exercise

data class UserTelesisResults(
    val weeks: String? = null,//周期
    val jin: String? = null,//周减斤（kg）
    val type: Int = 0,//建议饮食热量类型【1-正常甚至偏多的热量,2-效果较好,3-效果最佳】
    val typeName: String? = null,//建议饮食热量类型名称
    val explain: String? = null//类型说明
) {
}
