/*
 * Pairs sign_days with score; both are nullable and default to null.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class ContinueSign(
 val sign_days: Long? = null,
 val score: Long? = null
)
