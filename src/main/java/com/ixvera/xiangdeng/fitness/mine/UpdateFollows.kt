/*
 * Mutable holder for a follow record's ids plus its status as both a number and text.
 */
package com.ixvera.xiangdeng.fitness.mine

data class UpdateFollows(
    var id: String,
    var userId: String,
    var followId: String,
    var status: Int,
    var statusStr: String
)
