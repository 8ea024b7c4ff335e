/*
 * Groups cart endpoint paths as constants on an object extending BaseRequestApi. CartPresenter
 * builds its URLs from literal paths instead of these. URL_CART_PRE_ORDER and CREATE_ORDER hold
 * the same path.
 */
package com.ixvera.xiangdeng.fitness.shopping.cart

import com.ixvera.xiangdeng.fitness.BaseRequestApi

object CartRequestApi : BaseRequestApi() {

    const val GET_CART_LIST: String = "/api/v1/5dd4fc3b61d33"

    /**
     * 预订单（购物车跳转）
     */
    const val URL_CART_PRE_ORDER: String = "/api/v1/5db1800146ded"

    /**
     * 订单预览
     */
    const val CREATE_ORDER: String = "/api/v1/5db1800146ded"


    /**
     * 删除商品
     */
    const val DELETE_CAT: String = "/api/v1/5dd4e9d8e946a"


    /**
     * 收藏
     */
    const val MOVE_COLLECTION: String = "/api/v1/5fd039ba784f9"


    /**
     * 购物车角标
     */
    const val GET_CART_NUM: String = "/api/v1/60dc458e5feef"

}
