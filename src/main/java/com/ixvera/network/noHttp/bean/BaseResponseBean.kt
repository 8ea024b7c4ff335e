/*
 * Wraps a server response whose subclasses supply the success flag, message, code and a JSON
 * string in data, and turns that string into beans with fastjson. parserArray first pulls one
 * named field out of data through getNoteJson and parses only that field as an array. Parse errors
 * are caught, printed or ignored, and never thrown. The object parsers fall back to a fresh
 * instance, the list parsers to an empty list, and the field-based path to null.
 */
package com.ixvera.network.noHttp.bean

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import java.util.ArrayList

/**
 * <p>
 * HTTP数据包装类（基类）
 * <p>
 */
abstract class BaseResponseBean {
    /**
     * 是否服务端返回正常数据
     */
    abstract val isSuccess: Boolean
    abstract val message: String?

    /**
     *
     * @param note 注解，用来指定data对象数据中的数组字段名
     * @desc 解析为列表数据，注解字段，可指定解析的集合字段
     */
    fun <T> parserArray(
        note: String?,
        beanClazz: Class<T>?
    ): List<T>? {
        var list: MutableList<T>?
        try {
            // Empty data or an empty note yields null, not the empty list that parseList gives.
            if (TextUtils.isEmpty(data) || TextUtils.isEmpty(note)) {
                return null
            }
            list = ArrayList()
            val dataList = getNoteJson(
                data,
                note
            )
            // A missing or empty field also gives null, and any parse error lands in the catch and
            // gives null too.
            if (TextUtils.isEmpty(dataList)) {
                list = null
            } else {
                list = JSON.parseArray(
                    dataList,
                    beanClazz
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            list = null
        }
        return list
    }

    fun getNoteJson(
        jsonString: String?,
        note: String?
    ): String? {
        try {
            if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(note)) {
                return null
            }
            // getString returns the field's raw JSON text. For data {"items":[{"id":1}]} and note
            // "items", the result is [{"id":1}], ready for JSON.parseArray.
            return JSONObject.parseObject(jsonString).getString(note)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 数据data
     */
    abstract val data: String?

    /**
     * 状态码
     */
    abstract val code: Int

    /**
     * 解析为对象，解析失败时创建一个新的对象
     *
     * @param clazz
     */
    fun <E> parseObject(clazz: Class<E>): E? {
        var e: E? = null
        try {
            e =
                JSON.parseObject(
                    data,
                    clazz
                )
        } catch (ee: Exception) {
            ee.printStackTrace()
            try {
                // Needs a no-argument constructor; if that also fails, e stays null and null is
                // returned.
                e = clazz.newInstance()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        return e
    }

    /**
     * 解析为对象列表，当data为空时，返回空集合
     *
     * @param clazz
     */
    fun <E> parseList(clazz: Class<E>?): List<E> {
        // Starts as an empty list so that a throwing parse returns an empty list rather than null.
        var list: MutableList<E> = ArrayList()
        try {
            list =
                JSON.parseArray(
                    data,
                    clazz
                )
        } catch (ee: Exception) {
        }
        return list
    }

    /**
     * Does the same parsing as the instance methods, but on a JSON string passed in, so no
     * response object is needed.
     */
    companion object {
        /**
         * 通过json转为对象
         *
         * @param data  json数据
         * @param clazz 对象类
         * @return 泛型对象
         */
        fun <E> parseObj(
            data: String?,
            clazz: Class<E>
        ): E? {
            var e: E? = null
            try {
                e =
                    JSON.parseObject(
                        data,
                        clazz
                    )
            } catch (ee: Exception) {
                ee.printStackTrace()
                try {
                    e = clazz.newInstance()
                } catch (e1: Exception) {
                }
            }
            return e
        }

        /**
         * 通过json转为对象列表
         *
         * @param data  json数据
         * @param clazz 对象类
         * @return 泛型对象列表
         */
        fun <E> parseArray(
            data: String?,
            clazz: Class<E>?
        ): List<E> {
            var list: MutableList<E> = ArrayList()
            try {
                list =
                    JSON.parseArray(
                        data,
                        clazz
                    )
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
            return list
        }
    }
}
