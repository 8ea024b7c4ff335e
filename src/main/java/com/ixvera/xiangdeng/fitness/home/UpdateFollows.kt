/*
 * Mutable record whose five fields are all required and non-null, with no defaults.
 */
package com.ixvera.xiangdeng.fitness.home

data class UpdateFollows(
    var id: String,
    var userId:String,
    var followId:String,
    var status:Int,
    var statusStr:String
)
