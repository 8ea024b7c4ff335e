/*
 * Holds five integer flags for the user's notification settings.
 */
package com.ixvera.xiangdeng.fitness.user.settings

data class NotifyStatus(var is_news: Int, var is_content: Int, var is_comment: Int, var is_call_me: Int, var is_call_us: Int)
