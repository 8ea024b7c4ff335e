/*
 * Serializable holder of the poster's share data, so it can travel as an intent extra.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails.poster

import java.io.Serializable

data class ShareInfo(
    var postId: String? = null,
    var share_url: String? = null,
    var title: String? = null,
    var content: String? = null,
    var paths: String? = null
) : Serializable
