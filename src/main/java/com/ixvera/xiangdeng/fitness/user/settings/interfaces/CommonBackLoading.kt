/*
 * A result callback that also passes a loading flag and an untyped dialog object with both the
 * success and the error outcome.
 */
package com.ixvera.xiangdeng.fitness.user.settings.interfaces

interface CommonBackLoading<T> {

    fun getSucc(data: T?, isLoading: Boolean, dialog: Any?)

    fun getError(code: Int, msg: String?, isLoading: Boolean, dialog: Any?)
}
