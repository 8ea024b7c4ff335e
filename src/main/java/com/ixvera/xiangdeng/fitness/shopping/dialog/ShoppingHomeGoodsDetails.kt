/*
 * Holds the details of one shop goods item as an immutable data class, nesting its comment
 * summary, SKU list and spec list.
 */
package com.ixvera.xiangdeng.fitness.shopping.dialog

import com.ixvera.xiangdeng.fitness.shopping.comment.CommentDetails

/**
 * Every field has a default, so the class can be built with no arguments; the Int fields default
 * to 0, so an absent status, type, stock or freePostage value reads as 0 rather than null.
 */
data class ShoppingHomeGoodsDetails(
    val id: String? = null,//商品id
    val goodsName: String? = null,//商品名称
    val status: Int = 0, // 商品状态
    val type: Int = 0,
    val multipleSpecifi: Int = 0,
    val goodStock: Int = 0,
    val freightTemplateDesc: String? = null,
    val freightTemplateName: String? = null,
    val picture: String? = null,
    val photoAlbum: String? = null,//轮播图
    val photoAlbumList: List<String>? = null,//轮播图
    val description: String? = null,//详情
    val price: Float? = null,
    val requireScores: Long? = null,//  可抵积分
    val cashCoupon: Long? = null,
    val freePostage: Int = 0,
    val freightMoney: Long? = null,
    val limitNum: Long? = null,
    val saleAmount: Long? = null,
    val reviewNum: String? = null,
    val favorableRate: String? = null,
    val commentVO: CommentDetails? = null,
    val skuList: List<SkuList>? = null,
    val specList: List<SpecList>? = null
)
