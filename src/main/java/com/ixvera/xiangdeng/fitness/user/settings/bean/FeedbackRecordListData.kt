/*
 * Holds one page of feedback: the total count, page size, current page and page count, plus that
 * page's FeedBackItem records.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

class FeedbackRecordListData:  Serializable {
    var total: Int = 0
    var size: Int = 0
    var current: Int = 0
    var pages: Int = 0
    var records: List<FeedBackItem>? = null
}
