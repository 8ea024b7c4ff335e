/*
 * Holds a nullable list of FeedbackRecordBean entries, which is null until set.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

class FeedbackRecordModel {
    var data: List<FeedbackRecordBean>? = null
}
