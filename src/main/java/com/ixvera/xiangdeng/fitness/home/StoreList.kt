/*
 * Store record whose fields all default to null, with a nested TitleList collection.
 */
package com.ixvera.xiangdeng.fitness.home

/**
 * Only distance is var, so it alone can be reassigned after construction; every other field is
 * fixed.
 */
data class StoreList(
    val id: String? = null,
    val name: String? = null,
    val title: String? = null,
    val shopPic: String? = null,
    var distance: String? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val address: String? = null,
    val introduce: String? = null,
    val picture: String? = null,
    val titleList: ArrayList<TitleList>? = null,
    val phone: String? = null,
    val createTime: String? = null,
    val remark: String? = null
)
