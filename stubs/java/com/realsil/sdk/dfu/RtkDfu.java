// Stand-in for Realsil's DFU SDK (com.realsil.sdk), which updates the watch's firmware; the watch is not here and
// the app only initialises the SDK, so this keeps the settings it is given.
package com.realsil.sdk.dfu;

import android.content.Context;

public class RtkDfu {
    private static Context context;
    private static boolean debug;

    public static void initialize(Context appContext, boolean isDebug) {
        context = appContext.getApplicationContext();
        debug = isDebug;
    }
}
