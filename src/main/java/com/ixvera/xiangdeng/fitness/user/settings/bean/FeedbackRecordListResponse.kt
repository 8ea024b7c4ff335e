/*
 * Adds a nullable page of feedback records, as data, on top of BaseResponse.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

import com.ixvera.network.noHttp.bean.BaseResponse

class FeedbackRecordListResponse :  BaseResponse(){
    var data: FeedbackRecordListData? = null
}
