package com.ixvera.xiangdeng.order

/**
 * 刷新订单列表
 */
class RefreshOrderList(var type: Int,var order_sn: String?)
