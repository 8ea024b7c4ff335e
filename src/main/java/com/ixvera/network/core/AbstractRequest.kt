/*
 * Declares the asynchronous request operations an HTTP backend implements: GET, form POST,
 * JSON-body POST and file upload, each reporting to an ICallback and mostly overloaded with a
 * brackets flag.
 */
package com.ixvera.network.core

abstract class AbstractRequest {
    /**
     * get 异步请求
     */
    abstract fun getAsync(listener: ICallback<*>?)
    abstract fun getAsync(brackets: Boolean, listener: ICallback<*>?)

    /**
     * post 异步请求
     */
    abstract fun postAsync(listener: ICallback<*>?)
    abstract fun postAsync(brackets: Boolean, listener: ICallback<*>?)

    /**
     * post body方式 异步请求
     */
    abstract fun postBodyAsync(listener: ICallback<*>?)
    abstract fun postBodyAsync(brackets: Boolean, listener: ICallback<*>?)

    /**
     * 带图片的异步请求
     */
    abstract fun uploadFiles(listener: ICallback<*>?)
}
