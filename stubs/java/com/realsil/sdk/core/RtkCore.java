// Stand-in for Realsil's DFU SDK (com.realsil.sdk), which updates the watch's firmware; the watch is not here and
// the app only initialises the SDK, so this keeps the settings it is given.
package com.realsil.sdk.core;

import android.content.Context;

public class RtkCore {
    private static Context context;
    private static RtkConfigure configure;

    public static void initialize(Context appContext, RtkConfigure settings) {
        context = appContext.getApplicationContext();
        configure = settings;
    }
}
