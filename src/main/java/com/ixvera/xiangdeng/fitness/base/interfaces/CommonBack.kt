/*
 * Callback contract that delivers either a result value or an error code with an optional message.
 */
package com.ixvera.xiangdeng.fitness.base.interfaces

interface CommonBack<T> {
   fun getSucc(data: T)

    fun getError(code: String, error: String?)
}
