/*
 * Wraps the list of feedback types, which stays null until set.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

class FeedBackTypeData:  Serializable{
    var types: List<FeedbackTypeBean>? = null
}
