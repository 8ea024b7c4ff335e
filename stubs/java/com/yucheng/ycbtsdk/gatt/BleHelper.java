// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.gatt;

import android.content.Context;

/** Holds the context that the SDK's BLE link works in. */
public class BleHelper {
    private static final BleHelper HELPER = new BleHelper();
    private Context bleContext;

    public static BleHelper getHelper() {
        return HELPER;
    }

    public Context getBleContext() {
        return bleContext;
    }

    public void initContext(Context context) {
        bleContext = context.getApplicationContext();
    }
}
