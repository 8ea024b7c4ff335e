package com.ixvera.base.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON to beans and back, through Gson.
 */
object JSONUtils {
    private val gson = Gson()

    /** Parses json into the given type, generic types such as MyBaseResponse<List<X>> included. */
    @JvmStatic
    fun parseBean(json: String?, type: Type): Any? = gson.fromJson<Any>(json, type)

    @JvmStatic
    fun <T> parseObject(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun toJsonStr(any: Any?): String = gson.toJson(any)
}
