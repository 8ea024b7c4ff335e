/*
 * Holds one comment category's title, name, count and selection flag.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

class CommentType(var type_title: String? = null, var type_name: String? = null, var type_count: Int, var isSelect: Boolean = false)
