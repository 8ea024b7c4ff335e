// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's store of the bound watch (the last one connected), kept in the app's preferences once init ran. */
public class SPUtil {
    private static SharedPreferences prefs;
    private static String mac = "";
    private static String name = "";

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ycbtsdk", Context.MODE_PRIVATE);
        mac = prefs.getString("bindedMac", "");
        name = prefs.getString("bindedName", "");
    }

    public static void saveBindedDeviceMac(String value) {
        mac = value;
        if (prefs != null) prefs.edit().putString("bindedMac", value).apply();
    }

    public static void saveBindedDeviceName(String value) {
        name = value;
        if (prefs != null) prefs.edit().putString("bindedName", value).apply();
    }

    public static String getBindedDeviceMac() {
        return mac;
    }

    public static String getBindedDeviceName() {
        return name;
    }
}
