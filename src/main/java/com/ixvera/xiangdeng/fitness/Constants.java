/*
 * Holds constant string settings: an app key and default channel name for one SDK, and app id and
 * secret pairs for WeChat, QQ and Sina.
 */
package com.ixvera.xiangdeng.fitness;

public class Constants {
    public final static String UM_KEY = "YOUR_UM_KEY"; // UMKEY

    public final static String UM_DEFAULT_CHANNEL = "default_channel"; // UMKEY 渠道

    // 微信的APPID
    public final static String WX_APP_ID = "YOUR_WX_APP_ID";
    public final static String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public final static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public final static String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";
    public final static String SINA_APP_ID = "YOUR_SINA_APP_ID";
    public final static String SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";

}
