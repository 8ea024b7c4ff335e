/*
 * Holds one dietary profile as mutable properties; text fields default to null and numeric ones to
 * 0 or 0f.
 */
package com.ixvera.xiangdeng.fitness.home

/**
 * Every property is a var, so changing one after creation also changes what the generated equals
 * and hashCode return.
 */
data class DietaryInfoDetail(
        var birthday: String? = null,
        var bodyFatRate: String? = null,
        var isPlan: Int=0,
        var createTime: String? = null,
        var currentWeight: String? = null,
        var dietaryType: String? = null,
        var exercise: String? = null,
        var goal: String? = null,
        var id: String? = null,
        var remark: String? = null,
        var sex: Int=0,
        var targetPeriod: Int=0,
        var height: Float=0f,
        var targetWeight: Float=0f,
        var bmi: Float=0f
)
