package com.ixvera.xiangdeng.fitness.base.bean

import java.io.Serializable

/**
 * 协议: a page to show in WebViewActivity, its title (name) and its address (content).
 */
class TreatyBean : Serializable {
    var name: String? = null
    var content: String? = null
}
