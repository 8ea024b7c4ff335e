package com.ixvera.xiangdeng.fitness.user.settings.bean

/**
 * 语言偏好: the shown name, its language code and whether it is the chosen one.
 */
class LanguageBean {
    var name: String? = null
    var local: String? = null
    var isSelect: Boolean = false
}
