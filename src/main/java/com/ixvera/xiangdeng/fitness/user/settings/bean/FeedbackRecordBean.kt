/*
 * Holds one feedback record and how it was handled: the handler, the time and the reply.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

class FeedbackRecordBean : Serializable {
    val createTime: String? = null
    val handleContent: String? = null
    val handleName: String? = null
    val handleId: String? = null
    /**
     * All fields are vals with defaults, so Kotlin code cannot change them after construction. The
     * two Int flags start at 0, not null.
     */
    val delFlag: Int = 0
    val imgUrl: String? = null
    val content: String? = null
    val userId: String? = null
    val nickname: String? = null
    val handleFlag: Int = 0
    val feedbackType: String? = null
    val feedbackTypeContent: String? = null
    val contactWay: String? = null
    val feedbackTime: String? = null
    val handleTime: String? = null
}
