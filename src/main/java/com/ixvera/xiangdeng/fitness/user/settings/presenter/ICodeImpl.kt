package com.ixvera.xiangdeng.fitness.user.settings.presenter

/**
 * Requests and verifies SMS codes; mobile may be null.
 */
interface ICodeImpl {

    fun codeRequest(mobile: String?, type: String)

    fun checkCode(mobile: String?, code: String, type: String)

}
