package com.ixvera.network.noHttp

/**
 * <p>
 * 网络访问监听接口
 * <p>
 */
abstract class HttpCallBack<T> {
    /**
     * 成功
     *
     * @param response 返回的json数据
     */
    abstract fun onSucceed(
        what: Int,
        response: String
    )

    /**
     * 失败
     */
    abstract fun onFailed(
        what: Int,
        exception: Exception?,
        error: String
    )

    /**
     * 网络请求执行完成
     */
    abstract fun onFinish()
}
