/*
 * Immutable value holder for an order's receiver, address, coordinates, amounts and goods list,
 * compared and copied field by field as a data class.
 */
package com.ixvera.xiangdeng.fitness.shopping.preorder

/**
 * Every parameter has a default, so callers may pass any subset by name; most fields stay null
 * when absent, but sex, freight, couponBalance and reduceVoucher fall back to zero.
 */
data class PreOrder constructor(
        val type: String? = null,
        val addressId: String? = null,
        val addressLabel: String? = null,
        val sex: Long = 0,
        val reciverName: String? = null,
        val reciverTelephone: String? = null,
        val isDefault: Long? = null,
        val lng: String? = null,
        val lat: String? = null,
        val areap: String? = null,
        val areac: String? = null,
        val areax: String? = null,
        val detailedAddress: String? = null,
        val totalMoney: Float? = null,
        val productAmount: Float? = null,
        val freight: Float = 0f,
        val scoreBalance: String? = null,   //可用积分
        val reduceScores: String? = null,   //需要抵扣的积分，计算出来的减免金额
        val couponBalance: Float = 0f,      //可用代金卷余额
        val reduceVoucher: Float = 0f,      //可用代金卷减免的金额
        val payAmount: Float? = null,       //支付金额
        val orderGoodsList: List<OrderGoodsList>? = null)
