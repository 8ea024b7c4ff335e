/*
 * Holds the required anonymity and score strings, plus optional content, image list and
 * orderItemId.
 */
package com.ixvera.xiangdeng.order

data class CommoditEvalutaCreateRequest(
    var anonymity: String,
    var content: String? = null,
    var imageList: List<String>? = null,
    var orderItemId: String? = null,
    var score: String
)
