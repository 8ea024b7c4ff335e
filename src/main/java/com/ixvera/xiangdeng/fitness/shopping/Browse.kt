/*
 * Data holder for five optional browse strings, each defaulting to null.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class Browse(
    val browse_discover: String? = null,
    val browse_course: String? = null,
    val browse_shop: String? = null,
    val browse_store: String? = null,
    val browse_challenge: String? = null
)
