// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.response;

import java.util.HashMap;

/** Events that the watch starts (camera keys, dial changes); map holds "dataType" and its data. */
public interface BleDeviceToAppDataResponse {
    void onDataResponse(int code, HashMap map);
}
