/*
 * Immutable record of diet figures: a Float and an optional AddListElement list for each meal
 * group, plus kilocalorie, nutrient-weight and recommended-amount fields.
 */
package com.ixvera.xiangdeng.fitness.mine

/**
 * Every field has a default, so Kotlin also provides a no-argument constructor; absent numbers
 * read as 0.0f, and absent lists stay null rather than empty.
 */
data class DietaryDetails(
    val add: Float = 0.0f,
    val addList: List<AddListElement>? = null,
    val breakfast: Float = 0.0f,
    val breakfastList: List<AddListElement>? = null,
    val dinner: Float = 0.0f,
    val dinnerList: List<AddListElement>? = null,
    val lunch: Float = 0.0f,
    val lunchList: List<AddListElement>? = null,
    val eatingKilocalorie: Float = 0.0f,
    val kilocalorie: Float = 0.0f,
    val sportKilocalorie: Float = 0.0f,
    val totalKilocalorie: Float = 0.0f,
    val proteinWeight: Float = 0.0f,
    val carbohydrateWeight: Float = 0.0f,
    val fatWeight: Float = 0.0f,
    val recommendProtein: Float = 0.0f,
    val recommendCarbohydrate: Float = 0.0f,
    val recommendFat: Float = 0.0f
)
