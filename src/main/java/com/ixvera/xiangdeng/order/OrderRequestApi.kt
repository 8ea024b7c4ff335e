/*
 * Holds the relative endpoint paths for order, after-sale, logistics, cart, coupon, collection and
 * payment requests as compile-time string constants. The paths come in two styles: readable paths
 * under /app-api/ and opaque paths under /api/. Paths that end in a slash expect a further segment
 * to be joined onto them. GET_ORDER_LOGISTICS_COMPANY and GET_AFTER_SALE_REASON share one path, as
 * do URL_BALANCEPAY and URL_BUY_VIP_BALANCEPAY. For each such pair, any difference between the two
 * calls lies in what is sent with the request.
 */
package com.ixvera.xiangdeng.order

import com.ixvera.xiangdeng.fitness.BaseRequestApi

/**
 * A singleton that inherits from BaseRequestApi. Because each value is const, it is inlined into
 * every caller, so changing a path needs those callers rebuilt.
 */
object OrderRequestApi : BaseRequestApi() {
    /**
     * 删除订单
     */
    const val URL_DELETE_ORDER = "/app-api/order/order/order/delete"

    /**
     * 售后详情
     */
    const val URL_AFTER_SALE_DETAILS = "/app-api/orderRefund/order/refund/detail"

    /**
     * 售后列表
     */
    const val URL_AFTER_SALE_LIST = "/app-api/orderRefund/order/refund/page"

    /**
     * 售后删除
     */
    const val URL_AFTER_SALE_DELETE = "/api/v1/62ce8041c088b"

    /**
     * 售后退款提交
     */
    const val URL_AFTER_SALE_SUBMIT = "/app-api/orderRefund/order/refund/refund"

    /**
     * 售后退款修改
     */
    const val URL_EDIT_AFTER_SALE_SUBMIT = "/app-api/orderRefund/order/refund/edit"

    /**
     * 售后退款获取物流
     */
    const val GET_VIEW_REFUND_LOGISTICS_LIST = "/app-api/orderRefund/order/refund/searchLogistics/"


    /**
     * 售后退款金额
     */
    const val GET_AFTER_SALE_REFUND_AMOUNT = "/api/m3857/62ce7a00935f8"

    /**
     * 取消售后
     */
    const val URL_AFTER_SALE_CANCEL = "/api/v1/62ce7235a780c"

    /**
     *删除售后订单
     */
    const val URL_ORDER_SERVICE_DEL = "/app-api/orderRefund/order/refund/delete"

    /**
     * 撤销售后订单
     */
    const val URL_ORDER_REFUND_REVOKE = "/app-api/orderRefund/order/refund/cancel/"

    /**
     * 提交订单退款申请
     */
    const val URL_ORDER_REFUND_SUBMIT = "/api/3857/62ce899de231b"

    /**
     * 获取更换物流公司
     */
    const val GET_ADD_COMPANY = "/app-api/orderRefund/order/refund/editExchange"

    /**
     * 售后退货货获取物流公司
     */
    const val URL_GET_COURIER_COMPANY = "/api/3857/62cf695b8d83b"

    /**
     * 订单评论
     */
    const val URL_ORDER_COMMENT = "/app-api/order/order/comment/add"

    /**
     * 获取订单详情
     */
    const val GET_ORDER_DETAILS = "/app-api/order/order/order/detail"

    /**
     * 提醒发货
     */
    const val URL_REMINDER_OF_DELIVERY_ORDER = "/app-api/order/order/order/warn"

    /**
     * 取消订单
     */
    const val GET_CANCEL_ORDER = "/app-api/order/order/order/cancelOrder"

    /**
     * 确认收货
     */
    const val URL_RECEIVE_ORDER = "/app-api/order/order/order/receive/"

    /**
     * 获取物流
     */
    const val GET_VIEW_LOGISTICS_LIST = "/app-api/order/order/order/searchLogistics/"
    /**
     * 获取售后信息
     */
    const val URL_GET_AFTER_SALE_INFO = "/api/m3857/6112139286f7b"


    /**
     * Unlike its neighbours this constant has no description. Its path uses the opaque /api/ style
     * rather than the /app-api/order paths around it.
     */
    const val GET_ORDER_EVALUATE = "/api/m3857/62d236aca4ef6"

    /**
     * 获取物流公司
     */
    const val GET_ORDER_LOGISTICS_COMPANY = "/app-api/common/getDictDataByType"

    /**
     * 获取售后原因
     */
    const val GET_AFTER_SALE_REASON = "/app-api/common/getDictDataByType"

    /**
     * 去退款
     */
    const val GET_ORDER_PRE_ASTER_ORDER = "/app-api/orderRefund/order/refund/goToRefund/"



    /**
     * 获取我的购物车
     */
    const val GET_SHOPPING_LIST = "/api/m3857/62b9118254ebf"

    /**
     * 获取我的优惠券
     */
    const val GET_MY_COUPONS_LIST = "/api/m3857/5cb5ad18a18fb"

    /**
     * 获取我的拼团订单
     */
    const val URL_PROMOTION_ORDER_LIST = "/api/m3857/5fe70648e6c40"

    /**
     * 获取我的收藏
     */
    const val GET_MY_COLLECTION_LIST = "/api/m3857/62c64b4fc50e7"

    /**
     * 获取支付方式
     */
    const val URL_GET_PAY_TYPE = "/api/m3857/62c64a3562bec"

    /**
     * 余额支付
     */
    const val URL_BALANCEPAY = "/api/m3857/6368d2de26ca9"

    /**
     * 微信支付宝
     */
    const val URL_PAY_TYPE_WEIXIN = "/api/m3857/62e335233b477"
    /**
     * The description above URL_PAY_TYPE_WEIXIN covers this constant too. The two payment channels
     * use separate paths.
     */
    const val URL_PAY_TYPE_ALIPAY = "/api/m3857/62e342a23919c"

    /**
     * 订单列表
     */
    const val GET_GOLDEN_LIST = "/app-api/order/order/order/page"

/**
     * 删除收藏
     */
    const val URL_COLLECTION_DELETE = "/api/m3857/62d12f51b13d6"

    /**
     * 购买VIP余额支付
     */
    const val URL_BUY_VIP_BALANCEPAY = "/api/m3857/6368d2de26ca9"

}
