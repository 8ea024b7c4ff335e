package com.ixvera.xiangdeng.fitness.exercise

import com.ixvera.xiangdeng.fitness.BaseRequestApi

//运动锻炼模块

object ExerciseRequestApi : BaseRequestApi() {
    //饮食类型
    const val URL_GET_DIETARY_TYPE_LIST = "/app-api/create/createType/list"

    //根据用户获取信息体组成详情
    const val URL_GET_DIETARY_INFO_LIST = "/app-api/user/dietaryInfo/list"

    //重新设置信息详情
    const val URL_IMPROVE_IMPROVE_INFORMATION_DETAILS = "/app-api/user/dietaryInfo/detail"

    //代谢计算
    const val URL_METABOLIC_CALCULATION = "/app-api/cookbook/plan/metabolicCalculation"

    //智能计算bmi以及七日体重增长率比值
    const val URL_BMI = "/app-api/user/dietaryInfo/bmi"

    //智能健美设置
    const val URL_TELESIS = "/app-api/user/dietaryInfo/telesis"

    //完善资料编辑记录
    const val URL_IMPROVE_IMPROVE_INFORMATION_EDIT_SUBMIT = "/app-api/user/dietaryInfo/edit"

    //完善资料添加记录
    const val URL_IMPROVE_IMPROVE_INFORMATION_ADD_SUBMIT = "/app-api/user/dietaryInfo/add"

    //创建饮食计划
    const val URL_CREATE_PLAN = ""

    //匹配饮食计划
    const val URL_MATCH_PLAN = "/app-api/cookbook/plan/mate"

    //饮食统计计划
    const val URL_GET_PLAN_LIST = "/app-api/cookbook/plan/list"

    //获取指定计划
    const val URL_GET_PLAN_DETAILS = "/app-api/cookbook/plan/detail"

    //确认计划
    const val URL_CONFIRM_MATCH_PLAN = "/app-api/cookbook/plan/confirm"

    //饮食计划记录
    const val URL_GET_PLAN_RECORD_LIST = "/app-api/user/planRecord/list"

    //获取生成饮食计划图片
    const val URL_GET_CREATE_ING_PLAN_IMG = ""

    //获取食物列表
    const val URL_GET_FOODS_LIST = "/app-api/food/food/page"

    //获取食物分量
    const val URL_FOOD_WEIGHT_LISTS = "/app-api/foodWeight/foodWeight/page"

    //获取食物详情
    const val URL_GET_FOODS_DETAILS = "/app-api/food/food/detail"

    //添加食物
    const val URL_ADD_FOOD = "/app-api/food/food/add"

    //删除食物
    const val URL_DELETE_FOODS = "/app-api/food/food/delete"

    //修改食物
    const val URL_EDIT_FOOD = "/app-api/food/food/edit"

    //获取准备添加的餐食列表
    const val URL_GET_ADD_MEALS_LISTS = "/app-api/food/food/diaryFoodPage"

    //获取自定义食物详情
    const val URL_GET_CUSTOM_FOODS_DETAILS = "/app-api/food/food/customEditDetail"

    //添加饮食记录
    const val URL_ADD_FOODS_RECORDS = "/app-api/eatingRecord/eatingRecord/add"

    //编辑饮食记录
    const val URL_EDIT_FOODS_RECORDS = "/app-api/eatingRecord/eatingRecord/edit"

    //获取指定日期饮食记录
    const val URL_GET_EATING_RECORD_LIST = "/app-api/eatingRecord/eatingRecord/list"

    //获取指定日期饮食日记列表
    const val URL_GET_DIARY_ENTRY = "/app-api/eatingRecord/eatingRecord/dairyList"

    //获取指定日期的饮食分析
    const val URL_GET_EATING_ANALYZE = "/app-api/eatingRecord/eatingRecord/eatingAnalyze"

    //删除饮食分析日记
    const val URL_DELETE_EATING_RECORD = "/app-api/eatingRecord/eatingRecord/delete"

    //获取饮食记录详情
    const val URL_GET_EATING_DETAILS = "/app-api/eatingRecord/eatingRecord/detail"

    //固定日期饮食
    const val URL_GET_DAY_DIET_LIST = "/app-api/user/dayDiet/list"

    //获取运动详情
    const val URL_GET_MOVEMENT_DETAILS_LIST = "/app-api/exercise/exercise/detail"

    //获取运动锻炼次数
    const val URL_GET_EXERCISE_COUNT = "/app-api/exercise/exercise/count"

    //添加运动记录
    const val URL_ADD_MOVEMENT_RECORDS = "/app-api/user/exercise/record/add"

    //编辑运动记录
    const val URL_EDIT_MOVEMENT_RECORDS = "/app-api/user/exercise/record/edit"

    //删除运动
    const val URL_DELETE_MOVEMENT = "/app-api/exercise/exercise/delete"

    //获取指定日期运动记录
    const val URL_GET_EXERCISE_RECORD = "/app-api/user/exercise/record/list"

    //删除运动记录
    const val URL_DELETE_EXERCISE_RECORD = "/app-api/user/exercise/record/delete"

    //运动记录
    const val URL_SPORTS_RECORD = "/app-api/user/exercise/record/sportsRecord"

    //获取协议地址
    const val URL_AGREEMENT = "/app-api/common/configKey"

    //取消饮食
    const val URL_COUNT_EXCLUSIVE = "/app-api/cookbook/plan/countExclusive"

    //计划反馈
    const val URL_PLAN_FEEDBACK = "/app-api/plan/feedback/add"

    //饮食计划-换食物
    const val URL_REPLACE_FOOD = "/app-api/cookbook/plan/replaceFood"

    //绑定计划 -反馈
    const val URL_BIND_PLAN_FEEDBACK = "/app-api/cookbook/plan/confirm"

    //退出饮食计划
    const val URL_EXIT_PLAN_FEEDBACK = "/app-api/cookbook/plan/exitPlan"

    //判断vip
    const val URL_GET_IS_VIP = "/app-api/member/memberOrder/isMember"

    //收藏食物
    const val URL_FOOD_ADD_COLLECT = "/app-api/user/user/collect/add"

    //取消收藏食物
    const val URL_FOOD_REMOVE_COLLECT = "/app-api/user/user/collect/delete"

    //添加饮用水
    const val URL_POTABLE_WATER_ADD = "/app-api/user/drank/add"

    //编辑饮用水
    const val URL_POTABLE_WATER_EDIT = "/app-api/user/drank/edit"

    //获取饮用水列表
    const val URL_POTABLE_WATER_LISTS = "/app-api/user/drank/list"
    //删除饮用水
    const val URL_DELETE_WATER = "/app-api/user/drank/delete"

    //获取饮用水详情
    const val URL_GET_WATER_DETAILS = "/app-api/user/drank/detail"

    //获取饮用水饮用记录
    const val URL_GET_POTABLE_WATER_LISTS = "/app-api/user/dranking/record/list"

    //获取饮用水饮用记录删除
    const val URL_POTABLE_WATER_RECORD_DELETE = "/app-api/user/dranking/record/delete"

    //获取我的饮用水日记
    const val URL_GET_MINE_WATER_LISTS = "/app-api/user/dranking/record/dairyList"

    //获取客服信息
    const val URL_SUPPORT_CONTACT = "/app-api/common/getDictDataByType"
}
