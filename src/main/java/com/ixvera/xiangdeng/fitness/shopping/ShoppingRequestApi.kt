/*
 * Gathers, as constants, the server paths used by the shop, user score, order, cart and common
 * screens. The paths are relative; the base address is put in front through BaseRequestApi.getUrl,
 * as ShoppingHomePresenter does.
 */
package com.ixvera.xiangdeng.fitness.shopping

import com.ixvera.xiangdeng.fitness.BaseRequestApi

/**
 * Extends BaseRequestApi while only adding constants. The comment list path and the agreement path
 * end in a slash, so text appended to them forms a further path segment.
 */
object ShoppingRequestApi : BaseRequestApi() {

    /**
     * 商城首页
     */
    //商城首页banner
    const val URL_GET_HOME_BANNER = "/app-api/index/banner/list"

    //商城首页精彩推荐
    const val URL_GET_HOME_GOODS = "/app-api/goods/goods/info/page"

    //首页顶部一级分类
    const val URL_GET_HOME_FIRST_SORT = "/app-api/goods/goods/category/list"

    //首页企业列表
    const val URL_GET_HOME_COMPANY = "/app-api/company/company/page"

    //首页获取推荐/权益企业详情
    const val URL_GET_HOME_COMPANY_DETAILS = "/app-api/company/company/detail"

    //按价格搜索
    const val URL_GET_HOME_PRICE = "/app-api/goods/goods/category/priceSearch"

    //积分交易
    const val URL_GET_SCORE_DETAILS = "/app-api/user/score/detail"

    /**
     * Payment path; it shares the order/order/order prefix with the confirm, submit and score
     * order paths.
     */
    const val URL_PAY = "/app-api/order/order/order/payOrder"

    //赠送积分
    const val URL_GIVE_SCORE = "/app-api/user/score/send"

    //购物车
    const val URL_ADD_DELETE = "/app-api/shopping/basket/delete"

    //商品
    const val URL_GET_VOUCHER_SHOPPING_GOODS_DETAILS = "/app-api/goods/goods/info/detail"

    //获取评论
    const val URL_GET_ALL_COMMENT_LIST = "/app-api/order/order/comment/page"

    //点赞评论
    const val URL_COMMENT_LIKE = "/app-api/order/order/comment/like"

    //确认订单
    const val URL_GET_VOUCHER_SHOPPING_CONFIRM_ORDER = "/app-api/order/order/order/confirmOrder"

    //订单详情
    const val URL_SCORE_ORDER_DETAILS = "/app-api/order/order/order/scoreOrder"

    //获取评论详情
    const val URL_GET_COMMENT_DETAILS = "/app-api/order/order/comment/detail"

    //提交订单
    const val URL_CREATE_ORDER = "/app-api/order/order/order/submitOrder"

    //添加购物车
    const val URL_GET_VOUCHER_SHOPPING_ADD_CARTS = "/app-api/shopping/basket/add"

    //购物车列表
    const val URL_GET_LIST_CART = "/app-api/shopping/basket/page"

    //编辑购物车商品
    const val URL_EDIT_CART_NUM = "/app-api/shopping/basket/edit"

    //金币兑换
    const val URL_USER_COIN_EXCHANGE = "/app-api/user/score/exchange"

    //礼券交易
    const val URL_GET_VOUCHER_DETAILS = "/app-api/user/voucher/detail"

    //获取评论列表
    const val URL_GET_COMMENT_TAB_LIST = "/app-api/goods/goods/info/commentDetail/"

    //获取积分浏览任务
    const val URL_BROWSER_ADVERTISE = "/app-api/user/score/browserAdvertise"

    //签到相关配置信息
    const val URL_CLOCKING_DETAILS = "/app-api/user/user/sign/detail"

    /**
     * 公共
     */
    //用户协议和政策
    const val URL_AGREEMENT = "/app-api/common/configKey/"
}
