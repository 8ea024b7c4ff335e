package com.ixvera.network

import android.app.Activity
import com.ixvera.network.core.NetSetting
import com.ixvera.network.core.NoHttpRequestImpl

/**
 * Entry of every request: ProRequest.get(activity).setUrl(url).addParam(key, value).build(), then
 * getAsync, postAsync, postBodyAsync or uploadFiles with an ICallback. The activity signs the request,
 * so CallServer.cancelBySign(activity) drops it, and a reply to a finishing activity is not delivered.
 */
abstract class ProRequest {
    abstract fun setUrl(url: String?): RequestBuilder
    abstract fun addParam(key: String, value: Any?): RequestBuilder
    abstract fun addParams(params: Map<String, Any?>?): RequestBuilder

    /** Files to upload, by part name; paths that start with "http" are already uploaded and are skipped. */
    abstract fun upLoadImages(images: Map<String, List<String>?>?): RequestBuilder
    abstract fun build(): NoHttpRequestImpl

    class RequestBuilder(private val mContext: Activity?) : ProRequest() {
        private var mUrl: String = ""
        private val params: MutableMap<String, Any?> = LinkedHashMap()
        private val images: MutableMap<String, List<String>?> = LinkedHashMap()
        private var loading = false
        private var mLoadingMessage: String? = null

        override fun setUrl(url: String?): RequestBuilder = apply { mUrl = url ?: "" }

        override fun addParam(key: String, value: Any?): RequestBuilder = apply { params[key] = value }

        override fun addParams(params: Map<String, Any?>?): RequestBuilder = apply { params?.let { this.params.putAll(it) } }

        override fun upLoadImages(images: Map<String, List<String>?>?): RequestBuilder = apply { images?.let { this.images.putAll(it) } }

        override fun build(): NoHttpRequestImpl = NoHttpRequestImpl(this)

        fun getMContext(): Activity? = mContext
        fun getMUrl(): String = mUrl
        fun getParams(): MutableMap<String, Any?> = params

        /** The headers that NetSetting holds (the token header "Authorization: Bearer <token>"), read when sent. */
        fun getHeader(): Map<String, Any> = HashMap(NetSetting.instance.headers ?: emptyMap())

        fun getImages(): Map<String, List<String>> = images.filterValues { it != null }.mapValues { it.value!! }
        fun isLoading(): Boolean = loading
        fun getMLoadingMessage(): String? = mLoadingMessage
    }

    companion object {
        @JvmStatic
        operator fun get(activity: Activity?): RequestBuilder = RequestBuilder(activity)

        /** The same, for the caller that names a type argument. */
        @JvmStatic
        @JvmName("getTyped")
        fun <T> get(activity: Activity?): RequestBuilder = RequestBuilder(activity)
    }
}
