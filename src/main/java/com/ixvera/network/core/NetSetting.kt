/*
 * Holds process-wide network settings in one lazily created instance: default headers, a response
 * interceptor and the NoHttp setup. init must run before setHeader, because headers stays null
 * until then and setHeader dereferences it with !!.
 */
package com.ixvera.network.core

import android.content.Context
import com.yanzhenjie.nohttp.InitializationConfig
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor

class NetSetting {
    private var mContext: Context? = null

    var headers: MutableMap<String, Any>? = null

    /**
     * Used for both the connection and the read timeout, in milliseconds: 20 * 1000 = 20000.
     */
    private val TIME_OUT = 20 * 1000


    fun init(context: Context) {
        mContext = context
        headers = HashMap()
        initNoHttp()
    }

    private fun initNoHttp() {
        NoHttp.initialize(
                InitializationConfig.newBuilder(mContext)
                        .connectionTimeout(TIME_OUT)
                        .readTimeout(TIME_OUT)
                        .networkExecutor(OkHttpNetworkExecutor())// 使用哪个请求框架发起请求
                        .build()
        )
    }

    fun setHeader(key: String, value: String) {
        headers!![key] = value
    }

    /**
     * Replaces the headers with the given ones (CommonConfig.setHeaders after login and logout).
     */
    @JvmName("replaceHeaders")
    fun setHeaders(headers: Map<String?, Any?>) {
        // Builds a fresh map and drops entries whose key or value is null, so any earlier
        // reference to headers keeps its old contents.
        this.headers = HashMap<String, Any>().apply { headers.forEach { (k, v) -> if (k != null && v != null) put(k, v) } }
    }


    /**
     * 响应结果拦截器
     */
    var networkInterceptor: NetworkInterceptor? = null
        private set

    fun addNetworkInterceptor(interceptor: NetworkInterceptor?) {
        this.networkInterceptor = interceptor
    }


    companion object {
        val instance: NetSetting
            /**
             * The JVM name avoids a signature clash with the explicit getInstance() below.
             */
            @JvmName("instanceProperty") get() = Holder.instance

        /** Callers reach it both as instance and as getInstance(). */
        @JvmStatic
        fun getInstance(): NetSetting = instance
    }

    private object Holder {
        val instance = NetSetting()
    }
}
