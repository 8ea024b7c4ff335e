// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.bean;

/** ECG diagnosis: qrstype 1 is a readable rhythm, 14 one that can't be classified. */
public class AIDataBean {
    public short heart;
    public int qrstype;
    public boolean is_atrial_fibrillation;
}
