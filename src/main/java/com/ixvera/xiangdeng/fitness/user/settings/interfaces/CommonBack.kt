/*
 * Reports an asynchronous result: success receives the data, and error receives a string code and
 * a message.
 */
package com.ixvera.xiangdeng.fitness.user.settings.interfaces

interface CommonBack<T> {

    fun getSucc(data: T)

    fun getError(code: String, msg: String)
}
