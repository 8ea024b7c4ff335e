/*
 * One history entry: its server id, the keyword, and whether the delete icon shows.
 */
package com.ixvera.xiangdeng.fitness.home.search

data class SearchHot(
    var id: String? = null,
    var name: String? = null,
    var isEdit: Boolean = false
)
