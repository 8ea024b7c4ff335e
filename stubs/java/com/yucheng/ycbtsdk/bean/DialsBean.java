// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.bean;

/** A dial on the watch: blockNumber 0xffff marks the current dial, 0 another installed one. */
public class DialsBean {
    public int dialplateId;
    public int blockNumber;
    public int dialVersion;
    public boolean isCanDelete;
}
