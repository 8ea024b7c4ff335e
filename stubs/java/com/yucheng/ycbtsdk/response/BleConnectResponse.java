// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.response;

/** Hears the link state: 0x01 connect timed out, 0x03 disconnected, 0x0a connected. */
public interface BleConnectResponse {
    void onConnectResponse(int code);
}
