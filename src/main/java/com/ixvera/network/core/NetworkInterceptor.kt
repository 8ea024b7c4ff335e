/*
 * Lets callers inspect a non-empty raw response body before parsing.
 */
package com.ixvera.network.core

/**
 * 用于处理响应结果的拦截器
 */
interface NetworkInterceptor {
    fun interceptor(result: String)
}
