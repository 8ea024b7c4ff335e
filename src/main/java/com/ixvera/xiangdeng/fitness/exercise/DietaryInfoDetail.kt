package com.ixvera.xiangdeng.fitness.exercise

//饮食 信息体
data class DietaryInfoDetail(
    //计划id
    var planId: String? = null,
    //出生日期 yyyy-MM-dd
    var birthday: String? = null,
    //体脂率 (百分比 % 去除)
    var bodyFatRate: String? = null,
    //创建时间
    var createTime: String? = null,
    //当前体重（公斤）
    var currentWeight: String? = null,
    //饮食类型id
    var dietaryType: String? = null,
    //锻炼次数
    var exercise: String? = null,
    //主要目标
    var goal: String? = null,
    //今日摄入卡路里
    var kilocalorie: Long = 0,
    var id: String? = null,
    //备注
    var remark: String? = null,
    //是否有计划 0=没有计划 1=有计划
    var isPlan: Int = 0,
    //性别 0 女 1 男
    var sex: Int = 0,
    //目标的周期
    var targetPeriod: Int = 0,
    //身高(厘米)
    var height: Float = 0f,
    //预计目标体重（公斤）
    var targetWeight: Float = 0f,
    //BMI
    var bmi: Float = 0f,
    //锻炼名称
    var exerciseName: String? = null,
    //饮食类型名称
    var dietaryTypeName: String? = null,

    )
