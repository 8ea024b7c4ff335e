package com.ixvera.xiangdeng.fitness.base

/**
 * Coordinates are kept as strings, and every field may be null.
 */
data class MapLocation(
    val lat: String? = null,   //纬度
    val lon: String? = null,  //经度
    val city: String? = null,  //当前城市
    val district: String? = null  //当前县/区
)
