// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.bean;

public class ScanDeviceBean {
    public String deviceMac;
    public String deviceName;
    public int deviceRssi;

    public ScanDeviceBean(String deviceMac, String deviceName, int deviceRssi) {
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
        this.deviceRssi = deviceRssi;
    }
}
