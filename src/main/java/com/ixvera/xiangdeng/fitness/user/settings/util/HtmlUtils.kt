/*
 * Wraps a body fragment into a full WebView page with a viewport tag and image-scaling CSS;
 * getHtmlData adds a paragraph if none exists, then webViewBreak styles each bare paragraph tag.
 */
package com.ixvera.xiangdeng.fitness.user.settings.util

import android.text.TextUtils

class HtmlUtils {

    fun getHtmlData(bodyHTML: String): String {
        var bodyHTML = bodyHTML
        // Empty input stays empty; for example "abc" becomes "<p>abc</p>".
        if (!TextUtils.isEmpty(bodyHTML) && !bodyHTML.contains("<p>")) {
            bodyHTML = "<p>$bodyHTML</p>"
        }
        return ("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" + "</head><body>" + webViewBreak(bodyHTML) + "</body></html>")
    }

    companion object {
        /**
         * 处理webview 内容换行的问题
         */
        fun webViewBreak(data: String) : String {
            var data = data
            // Exactly seven characters is "<p></p>", an empty paragraph, which is left unstyled.
            if (data.length > 7) {
                if (data.contains("<p>") && data.contains("</p>")) {
                    data = data.replace("<p>".toRegex(), "<p style=\"word-break:break-all\">")
                }
            }
            return data
        }

    }
}
