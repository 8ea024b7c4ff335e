/*
 * Endpoint path constants, kept on an object that extends BaseRequestApi.
 */
package com.garmevel.leoguard.base

import com.ixvera.xiangdeng.fitness.BaseRequestApi

object RequestApi : BaseRequestApi(){
    const val URL_AGREEMENT_REGISTER = "/app-api/common/configKey/"

    const val URL_GET_MONTH_COIN = "/api/v2/6227236bdb84b"
}
