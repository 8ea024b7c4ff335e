/*
 * Holds the server hosts, comment endpoint paths and helpers that turn relative paths into full
 * URLs. URL_HOST and URL_H5_BASE are mutable, so reassigning them changes every URL built
 * afterwards.
 */
package com.ixvera.xiangdeng.fitness

import android.text.TextUtils

open class BaseRequestApi {

    companion object {
        var URL_HOST = "https://app.example"
        var URL_H5_BASE = "https://h5.example"
        const val URL_H5_COMMONE = "/shouweishi-h5/"
        const val URL_ID = "m4305"

        const val URL_COMMENT_LIST = "/clothing-app/api/v1/dynamic/dynamicComment/getFirstComment"

        const val URL_COMMENT_SECOND_COMMENT = "/clothing-app/api/v1/dynamic/dynamicComment/getSecondComment"

        //发送评论
        const val URL_SEND_COMMENT = "/clothing-app/api/v1/dynamic/dynamicComment/writeComment"

        //评论回复
        const val URL_SEND_WRITE_REPLY = "/clothing-app/api/v1/dynamic/dynamicComment/writeReply"

        /**
         * 拼接图片地址
         */
        fun getImageUrl(path: String): String {
            if (TextUtils.isEmpty(path)) {
                return ""
            }
            return if (path.startsWith("http")) path else URL_HOST + path
        }

        /**
         * 拼接服务器地址
         */
        fun getUrl(path: String): String {
            // Unlike getImageUrl, an empty path yields just URL_HOST.
            return if (!path.startsWith("http")) URL_HOST + path else path
        }

        /**
         * 拼接服务器地址
         */
        fun getUrl(host: String, path: String): String {
            // Joins the two strings directly, with no slash added or removed.
            return host + path
        }
    }


}
