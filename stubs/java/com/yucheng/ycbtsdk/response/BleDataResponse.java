// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.response;

import java.util.HashMap;

/** Reply to a command: code 0 is success; ratio is a progress fraction; map holds what the watch sent back. */
public interface BleDataResponse {
    void onDataResponse(int code, float ratio, HashMap map);
}
