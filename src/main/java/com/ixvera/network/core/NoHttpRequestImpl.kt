/*
 * Builds NoHttp string requests from a ProRequest.RequestBuilder and sends them through
 * CallServer. Each public call copies the builder's URL, params and headers into a StringRequest.
 * execute then logs the request, optionally shows a progress dialog on the builder's Activity, and
 * queues it. Success is parsed on BackgroundThread by CallBackResolve, failure goes straight to
 * onResolveFail, and onFinish hides the dialog. Calls without a listener build the request but
 * never send it.
 */
package com.ixvera.network.core

import android.app.Activity
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.ixvera.base.utils.ProgressUtil
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.CallServer
import com.ixvera.network.noHttp.HttpCallBack
import com.yanzhenjie.nohttp.FileBinary
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.StringRequest
import java.io.File

class NoHttpRequestImpl(private val requestBuilder: ProRequest.RequestBuilder) : AbstractRequest() {

    override fun getAsync(listener: ICallback<*>?) {
        val request = StringRequest(requestBuilder.getMUrl(), RequestMethod.GET)
        request.add(requestBuilder.getParams())
        // getHeader() must not be null here, and each header value is sent as its toString().
        for ((key, value1) in requestBuilder.getHeader()!!) {
            request.addHeader(key, value1.toString())
        }
        // With a null listener nothing is queued, so there is no log or progress dialog either.
        listener?.let { execute(request, it) }

    }

    override fun getAsync(brackets: Boolean, listener: ICallback<*>?) {
        val request = StringRequest(requestBuilder.getMUrl(), RequestMethod.GET)
        request.add(requestBuilder.getParams())
        for ((key, value1) in requestBuilder.getHeader()!!) {
            request.addHeader(key, value1.toString())
        }
        listener?.let { execute(request, it,brackets) }
    }

    override fun postAsync(listener: ICallback<*>?) {
        // The single-argument POST passes brackets = false, so the response text is parsed without
        // rewriting.
        postAsync(false, listener)
    }

    override fun postAsync(brackets: Boolean, listener: ICallback<*>?) {
        val request = StringRequest(requestBuilder.getMUrl(), RequestMethod.POST)
        request.add(requestBuilder.getParams())
        for ((key, value1) in requestBuilder.getHeader()!!) {
            request.addHeader(key, value1.toString())

        }
        listener?.let { execute(request, it, brackets) }
    }

    override fun postBodyAsync(listener: ICallback<*>?) {
        // A caller-supplied raw body under post_body_value takes priority; otherwise all params
        // are serialized with fastjson, e.g. a map {a=1} becomes {"a":1}.
        var value = requestBuilder.getParams()?.get("post_body_value") as String?
        if(TextUtils.isEmpty(value)){
            value = JSON.toJSONString(requestBuilder.getParams())
        }
        // Params are not added as form fields here; they travel only inside the JSON body.
        val request = StringRequest(requestBuilder.getMUrl(), RequestMethod.POST)
        request.setDefineRequestBody(value, "application/json")//"mediaType/type"(通用html),"application/json"

        for ((key, value1) in requestBuilder.getHeader()!!) {
            request.addHeader(key, value1.toString())
        }
        listener?.let { execute(request, it) }
    }

    override fun postBodyAsync(brackets: Boolean, listener: ICallback<*>?) {
        // Uses the same body rules as the single-argument overload, but forwards brackets to
        // parsing.
        var value = requestBuilder.getParams()?.get("post_body_value") as String?
        if(TextUtils.isEmpty(value)){
            value = JSON.toJSONString(requestBuilder.getParams())
        }
        val request = StringRequest(requestBuilder.getMUrl(), RequestMethod.POST)
        request.setDefineRequestBody(value, "application/json")//"mediaType/type"(通用html),"application/json"

        for ((key, value1) in requestBuilder.getHeader()!!) {
            request.addHeader(key, value1.toString())
        }
        listener?.let { execute(request, it,brackets) }
    }

    override fun uploadFiles(listener: ICallback<*>?) {
        val request = StringRequest(requestBuilder.getMUrl(), RequestMethod.POST)
        request.add(requestBuilder.getParams())
        //进行图片数据的处理
        //得到图片集合
        val files = requestBuilder.getImages()
        // getImages() must not be null; an empty map just sends the params and headers.
        if (files!!.isNotEmpty()) {
            for ((key, images) in files) {
                val size = images.size
                for (i in 0 until size) {
                    //这个是本地图片地址
                    if (!TextUtils.isEmpty(images[i]) && !images[i].startsWith("http")) {
                        request.add(key, FileBinary(File(images[i])))
                    }
                }
            }
        }
        for ((key, value) in requestBuilder.getHeader()!!) {
            request.addHeader(key, value.toString())

        }
        listener?.let { execute(request, it) }
    }

    /**
     * 发出请求，请求的本身
     *
     * @param request
     * @param listener
     * @param brackets
     */
    @JvmOverloads
    fun execute(request: Request<String>, listener: ICallback<*>, brackets:Boolean = false) {
        //打印request的相关参数
        NetLog.logRequest(requestBuilder)
        //执行请求
        //开启进度条
        showActivityProgress(
            requestBuilder.getMContext(),
            requestBuilder.isLoading(),
            requestBuilder.getMLoadingMessage()
        )
        // what is always 0, so responses are told apart by each request's own callback object.
        CallServer.getRequestInstance()?.add(requestBuilder.getMContext(), request, object : HttpCallBack<String>() {
            override fun onSucceed(what: Int, response: String) {
                //打印response的相关参数
                NetLog.logResponse(requestBuilder, response, what)
                //判断上下文是否为空
                if (null != requestBuilder.getMContext()) {
                    //判断上下文是否已经销毁
                    val mContext = requestBuilder.getMContext()
                    // A finishing Activity drops the success result entirely: there is no parse
                    // and no listener call.
                    if (mContext!!.isFinishing) {
                        return
                    }
                }
                //如果请求成功,这里需要解析返回的数据
                BackgroundThread.post(Runnable {
                    CallBackResolve.parseSuccess(
                        response,
                        listener as ICallback<Any>,
                        brackets
                    )
                })
            }

            override fun onFailed(what: Int, exception: Exception?, error: String) {
                //打印错误信息
                NetLog.logResponse(requestBuilder, error, what)

                // Failures skip CallBackResolve and the finishing check, so the listener is called
                // even after the Activity closes.
                listener.onResolveFail(ICallback.ERROR_CODE_DEFAULT, error)
            }

            override fun onFinish() {
//控制进度条的停止
                hideActivityProgress(requestBuilder.getMContext(), requestBuilder.isLoading())
            }
        }, 0)
    }

    /**
     * @param context
     * @param loadingText
     */
    fun showActivityProgress(context: Activity?, isShowLoading: Boolean, loadingText: String?) {
        // Nothing is shown without an Activity or when loading is off, and a null or empty text is
        // passed as "".
        if (null != context && isShowLoading) {
            if (TextUtils.isEmpty(loadingText)) {
                ProgressUtil.showProgress(context, "")
            } else {
                ProgressUtil.showProgress(context, loadingText)
            }
        }
    }

    /**
     * @param context
     * @param isShowLoading
     */
    fun hideActivityProgress(context: Activity?, isShowLoading: Boolean) {
        if (null != context && isShowLoading) {
            // Mirrors the show condition, so only requests that showed a dialog hide it; a
            // finishing Activity is left alone.
            if (context.isFinishing) {
                return
            }
            ProgressUtil.hideProgress()
        }
    }

}
