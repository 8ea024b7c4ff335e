package com.ixvera.xiangdeng.fitness.exercise

import java.io.Serializable

/**
 * 匹配计划
 */
data class MatchPlan(
    val bmiLevel: Long? = null,// 1 体重偏轻 2 正常 3 体重偏重 4 偏胖 5 肥胖
    val createTime: String? = null,// 创建时间
    val createType: Long? = null,// 创建类型【1-后台创建, 2-用户创建】
    val height: String? = null,// 身高
    val id: Long? = null,// ID
    val image: String? = null,// 图片
    val introduce: String? = null,
    val isRecommend: Long? = null,//是否推荐【0-不推荐, 1-推荐】
    val joinNum: Long? = null,// 参与人数
    val planNotice: String? = null,// 计划注意事项
    val planType: Long? = null,// 计划类型【1-训练计划, 2-饮食计划】
    val remark: String? = null,// 备注
    val score: Long? = null,
    val subTitle: String? = null,// 二级标题
    val title: String? = null,// 标题
    val weight: String? = null// 体重
) : Serializable
