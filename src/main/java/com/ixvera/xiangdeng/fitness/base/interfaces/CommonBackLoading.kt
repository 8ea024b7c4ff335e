/*
 * Result callback that also passes back a loading flag and a caller-supplied tag on both success
 * and error.
 */
package com.ixvera.xiangdeng.fitness.base.interfaces

interface CommonBackLoading<T> {
    fun getSucc(data:T,showLoading:Boolean, tag:Any?)

    fun getError(code:Int,error:String,showLoading:Boolean, tag:Any?)
}
