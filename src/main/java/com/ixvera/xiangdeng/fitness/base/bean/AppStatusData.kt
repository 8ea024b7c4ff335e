/*
 * Holds the app's shelf status code and version as serializable strings.
 */
package com.ixvera.xiangdeng.fitness.base.bean

import java.io.Serializable

class AppStatusData:Serializable {

    /**
     *  审核状态 1 显示 2 隐藏 3 审核中
     */
    var shelf_status: String? = null
    var version: String? = null
}
