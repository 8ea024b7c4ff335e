/*
 * Turns a successful raw response string into the listener's declared result type. The interceptor
 * sees the untouched text first. String or Object listeners get that text as is, while other types
 * go through JSONUtils.parseBean. Empty input, or any exception thrown along the way, is reported
 * through onResolveFail instead.
 */
package com.ixvera.network.core

import android.text.TextUtils
import com.ixvera.base.utils.JSONUtils
import java.lang.reflect.Type

object CallBackResolve {
    //如果请求成功,这里需要解析返回的数据
    fun parseSuccess(result: String, listener: ICallback<Any>, brackets: Boolean) {
        try {
            if (!TextUtils.isEmpty(result)) {
                NetSetting.instance.networkInterceptor?.interceptor(result)
                //如果Type 是String或Object类型,直接返回结果
                var aType: Type = listener.genericType
                // Only a plain Class is matched by simple name; a parameterized type such as a
                // generic list falls through to parsing.
                var isString = aType is Class<*> &&
                        (TextUtils.equals("String", aType.simpleName) || TextUtils.equals("Object", aType.simpleName))
                if (isString) {
                    listener.onResolveSuccess(result)
                } else {
                    var res = result
                    //线上环境 将"[]"替换成null
                    if (brackets&&res.contains("[]")) {
                        // Every "[]" anywhere in the text is replaced, so {"list":[]} becomes
                        // {"list":null}.
                        res = res.replace("[]", "null")
                    }
                    //将data=""替换成data=null json解析不了
                    if (brackets&& res.contains("\"data\":\"\"")) {
                        res = res.replace("\"data\":\"\"", "\"data\":null")
                    }
                    //用于将服务端返回的数据类型进行转换，方便真实bean的解析
                    listener.onResolveSuccess(JSONUtils.parseBean(res, listener.genericType))
                }
            } else {
                listener.onResolveFail(ICallback.ERROR_CODE_DEFAULT, "callback parse result == null")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listener.onResolveFail(ICallback.ERROR_CODE_DEFAULT, "callback parse exception " + e.message)
        }
    }
}
