/*
 * Holds paging info (total count, items per page, current page and last page) plus that page's
 * items.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

class ListBean<T> : Serializable{

    var total: Int = 0
    var per_page: Int = 0
    var current_page: Int = 0
    var last_page: Int = 0
    var data: List<DataBean2>? = null

}
