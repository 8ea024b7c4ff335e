/*
 * Declares two Boolean checks on a parsed response and its code: one also takes a context and a
 * login flag.
 */
package com.ixvera.network.noHttp

import android.content.Context
import com.ixvera.network.noHttp.bean.BaseResponseBean

/**
 * 过滤执行情况
 */
interface FilterExecuteLinstener {

    fun filterOperation(context: Context?, bean: BaseResponseBean?, isLogin: Boolean, code: Int): Boolean

    fun logoutOfDate(bean: BaseResponseBean?, code: Int): Boolean
}
