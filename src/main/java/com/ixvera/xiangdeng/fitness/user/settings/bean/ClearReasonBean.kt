package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

/**
 * 清除原因对象
 */
class ClearReasonBean : Serializable {

    /** 序号  */
    var aid: Int = 0

    /** 清除原因  */
    var name: String? = null

    /** 是否是被选中状态  */
    var isSelected: Boolean = false
}
