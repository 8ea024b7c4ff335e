package com.ixvera.xiangdeng.fitness.exercise

//饮食类型 实体类
data class DietaryTypeModel(
    val id: String? = null, val name: String = "",
    var isSelect: Boolean = false
)
