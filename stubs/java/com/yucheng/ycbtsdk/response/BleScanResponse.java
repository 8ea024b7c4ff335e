// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.response;

import com.yucheng.ycbtsdk.bean.ScanDeviceBean;

/** One watch found by YCBTClient.startScanBle. */
public interface BleScanResponse {
    void onScanResponse(int code, ScanDeviceBean device);
}
