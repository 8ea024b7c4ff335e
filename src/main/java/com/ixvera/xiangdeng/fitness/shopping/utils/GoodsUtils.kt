/*
 * Declares GoodsUtils as a singleton object that has no members.
 */
package com.ixvera.xiangdeng.fitness.shopping.utils

object GoodsUtils {
}
