/*
 * Holds a computed BMI value together with its category label.
 */
package com.ixvera.xiangdeng.fitness.exercise

data class CalculateBmi(
    val bmi: Float = 0f, //BMI值
    val bmitype: String? = null, //bmi类型
)
