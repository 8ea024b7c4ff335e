/*
 * Serializable model with an id, poster fields, text, video and image links, the pl_names and
 * zan_names lists, counters, a create time and an isCollapsed flag that starts true.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

class DataBean2 : Serializable {

    var id = 0

    var s_time: String? = null

    var user_id: Int = 0

    var head_img: String? = null

    var user_nickname: String? = null

    var fabulous_num: Int = 0

    var video: String? = null

    var content: String? = null

    var images: List<String>? = null

    var pl_names: List<PlNamesBean2>? = null

    // 为空时返回空列表
    var zan_names: List<ZanNamesBean>? = null
        get() {
            // The new list is stored in the field, so later reads return that same instance.
            if (field == null) {
                field = ArrayList()
            }
            return field
        }

    var create_time: Int = 0

    var operation: Int = 0

    var isCollapsed = true

}
