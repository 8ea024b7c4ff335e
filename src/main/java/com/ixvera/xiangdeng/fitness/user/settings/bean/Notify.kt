/*
 * Holds one switch value per notification kind as a nullable string. All of them are null by
 * default.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

class Notify(
    ////交易通知
    var is_transaction: String? = null,
    ////点赞通知
    var is_thumbs: String? = null,
    ////评论通知
    var is_comment: String? = null,
    ////系统通知
    var is_system: String? = null,
    ////新消息通知
    var is_attention: String? = null
)
