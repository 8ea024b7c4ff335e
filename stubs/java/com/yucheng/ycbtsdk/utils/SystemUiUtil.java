// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.utils;

import android.content.Context;

import java.io.File;

public class SystemUiUtil {
    /** Makes dir (e.g. "/dial/") under the app's files folder if it is missing, and returns its path. */
    public static String isExistDir(Context context, String dir) {
        File base = context.getExternalFilesDir(null);
        File folder = new File(base != null ? base : context.getFilesDir(), dir);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }
}
