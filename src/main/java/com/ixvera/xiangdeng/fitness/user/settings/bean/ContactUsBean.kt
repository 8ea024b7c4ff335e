/*
 * BaseResponse subclass whose data field holds a nullable ContactUs object.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

import com.ixvera.network.noHttp.bean.BaseResponse

class ContactUsBean : BaseResponse() {

    var data: ContactUs? = null
}
