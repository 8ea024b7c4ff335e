package com.ixvera.xiangdeng.fitness.exercise

/**
 * 达成目标
 */
data class AchieveGoal(
    val height: Long = 0,//身高
    val currentWeight: Float = 0f, //当前体重
    val targetWeight: Float = 0f, //目标体重
    val goal: String? = null, //目标
    val weeks: String? = null, //达到目标所用周期
    val jin: String = "", //相差体重斤
    val type: Int = 0,  //身体是否达标
    val typeName: String? = null, //身体类型
    val explain: String? = null, //计算方式说明
    val bmi: Float = 0f, //BMI值
    val bmitype: String? = null, //bmi类型
    val userTelesisResults: ArrayList<UserTelesisResults>?,
)
