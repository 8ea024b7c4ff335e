package com.ixvera.xiangdeng.fitness.home.bean

/**
 * The user that health/care/getUser finds for a scanned invite code; its id is sent as careUserId.
 */
data class HomeSearchCareBean(
    val id: String? = null,
)
