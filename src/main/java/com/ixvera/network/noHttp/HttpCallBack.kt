package com.ixvera.network.noHttp

/**
 * <p>
 * 网络访问监听接口
 * <p>
 */
interface HttpCallBack<T> {
    /**
     * 成功
     *
     * @param response 返回的json数据
     */
    fun onSucceed(
        what: Int,
        response: String?
    )

    /**
     * 失败
     */
    fun onFailed(
        what: Int,
        exception: Exception?,
        error: String?
    )

    /**
     * 网络请求执行完成
     */
    fun onFinish()
}
