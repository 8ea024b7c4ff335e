// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.response;

import java.util.HashMap;

/** Live data from the watch, by data type (1536 steps, 1541 ECG samples, 1539 heart and pressure, 1776 HRV, 1777 RR). */
public interface BleRealDataResponse {
    void onRealDataResponse(int dataType, HashMap map);
}
