/*
 * Describes one feedback type. isSelect starts false and is mutable, so a chosen type can be
 * marked.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

class FeedbackTypeBean(
    var id: String? = null,
    var title: String? = null,
    var aid: String? = null,
    var isSelect: Boolean = false,
    var showName: String? = null
) : Serializable
