/*
 * Relative endpoint paths for coins, each passed to BaseRequestApi.getUrl before a request.
 * URL_AGREEMENT ends with a slash because a config key is appended to it.
 */
package com.ixvera.xiangdeng.fitness.gold

import com.ixvera.xiangdeng.fitness.BaseRequestApi

object GoldRequestApi : BaseRequestApi() {

    const val URL_USER_COIN_DETAIL = "/app-api/user/coin/detail"

    const val URL_USER_COIN_RECHARGE = "/app-api/user/coin/recharge"
    const val URL_USER_COIN_EXCHANGE = "/app-api/user/coin/exchange"
    const val URL_COIN_TEMPLATE_PAGE = "/app-api/coin/template/page"
    const val URL_COIN_TEMPLATE_LIST = "/app-api/coin/template/list"
    const val URL_USER_COIN_EXCHANGE_INFO = "/app-api/user/coin/exchangeInfo"
    const val URL_USER_COINRECORD_PAGE = "/app-api/user/coinRecord/page"
    const val URL_AGREEMENT = "/app-api/common/configKey/"
}
