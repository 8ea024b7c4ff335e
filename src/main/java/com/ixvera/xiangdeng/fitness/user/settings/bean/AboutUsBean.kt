/*
 * BaseResponse subclass whose data field carries an AbountData payload, null until set.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

import com.ixvera.network.noHttp.bean.BaseResponse

class AboutUsBean : BaseResponse() {


  var data: AbountData? = null

}
