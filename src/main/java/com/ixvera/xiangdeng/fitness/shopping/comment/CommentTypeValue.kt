/*
 * Holds comment counts by category, each defaulting to zero when missing.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

data class CommentTypeValue(
    val totalCount: Int = 0,
    val goodCount: Int = 0,
    val badCount: Int = 0,
    val mediumCount: Int = 0,
    val likeCount: Int = 0,
    val imageCount: Int = 0
)
