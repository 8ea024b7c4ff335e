package com.ixvera.xiangdeng.fitness.exercise

import java.io.Serializable
import java.util.HashMap

/**
 * 提交休息信息
 */
data class RestInformation(
    var hashMap:HashMap<String, Any>,
    var planId:String? = null,
    var reason:String? = null
) : Serializable {

}
