package com.ixvera.xiangdeng.order

import java.io.Serializable

/**
 * 售后信息 of an order line (Good.refund_info); Serializable, as Good is.
 */
class RefundInfoBean : Serializable
