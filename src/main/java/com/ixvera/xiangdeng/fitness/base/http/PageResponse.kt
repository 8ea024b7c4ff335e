/*
 * Holds one page of paged results as a Serializable object; its items may arrive in list, data or
 * records.
 */
package com.ixvera.xiangdeng.fitness.base.http

import java.io.Serializable

class PageResponse<T> : Serializable {
    var total = 0
    var per_page = 0
    var last_page = 0
    /**
     * Unlike the Int page counters, the current page is kept as a nullable String.
     */
    var current_page: String? = null
    var list: List<T>? = null
    var data: List<T>? = null
    var size = 0
    var current = 0
    var records: MutableList<T>? = null
}
