/*
 * Serializable holder of a mutable, nullable list of BlackListBean entries.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

/**
 * 拉黑用户数据类
 */
class BlackUserData : Serializable {

    var data: MutableList<BlackListBean>? = null
}
