/*
 * Builds request URLs by joining a host prefix with API path constants; no separator is added
 * between them.
 */
package com.ixvera.lib.tiktok.base;

public class AppConfig {
    public static final String URL_COMMENT_LIST = "/clothing-app/api/v1/dynamic/dynamicComment/getFirstComment";
    public static final String URL_SEND_COMMENT = "/clothing-app/api/v1/dynamic/dynamicComment/writeComment";
    public static String URL_HOST = "https://api.example";

    /**
     * Reads URL_HOST when called, and URL_HOST is a mutable static, so a reassignment changes
     * every URL built afterwards.
     */
    public static String getUrl(String url) {
        return URL_HOST + url;
    }
    //使用指定的基础地址拼接
    public static String getUrl(String baseUrl, String url) {
        return baseUrl + url;
    }
}
