package com.ixvera.network.core

import android.os.Handler
import android.os.Looper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 泛型代表回调数据的类型
 */
abstract class ICallback<T> {
    /**
     * 属性存储泛型类型Type
     */
    var genericType: Type
    /**
     * 请求成功以后的回调
     *
     * @param response 如果泛型是String类型,表示返回的是String类型;如果是其他类型的话,表示返回的是对应类型的bean
     */
    abstract fun onSuccess(response: T)

    /**
     * 请求失败以后的回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    abstract fun onFail(errorCode: Int, errorMsg: String)

    /**
     * 这个方法是在构造的时候就被调用,保存泛型类型
     */
    init {
        // Only the direct superclass is read, so the type argument must be given where ICallback
        // is extended, e.g. object : ICallback<User>().
        val type = this.javaClass.genericSuperclass
        genericType = if (type is ParameterizedType) {
            type.actualTypeArguments[0]
        } else {
            // Raw subclasses fall back to Object, which CallBackResolve handles like String.
            Any::class.java
        }
    }

    /**
     * 数据解析成功以后回调(订制处理策略,将目前的同步处理转发到异步,做到线程切换来友好的操作)
     * 这个方法是为了切换到主线程中进行,否则的话,可能子线程中解析成功以后,onSuccess或者onfail被调取执行,成为子线程中的调用
     */
    fun onResolveSuccess(t: T) {
        // Posting to the main looper means onSuccess and onFail always run on the main thread,
        // whatever thread resolved the response.
        mainHandler.post(Runnable {
            onSuccess(t)
        })
    }

    /**
     * 解析数据失败以后回调(订制处理策略)
     */
    fun onResolveFail(status: Int, errorMsg: String) {
        mainHandler.post(Runnable {
            onFail(status, errorMsg)
        })
    }

    companion object {
        const val ERROR_CODE_DEFAULT = -1000
        const val ERROR_CODE_INTERCEPT = -1001
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
