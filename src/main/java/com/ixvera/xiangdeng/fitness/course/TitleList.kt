/*
 * Course tag with an integer type and an optional display name.
 */
package com.ixvera.xiangdeng.fitness.course

data class TitleList(
    var type: Int,
    var name: String? = null,
) {
}
