// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.bean;

/** Indices from one ECG, each 0..100 except respiratoryRate (breaths a minute). */
public class HealthNormBean {
    public int hrvNorm;
    public int pressure;
    public int body;
    public int heavyLoad;
    public int respiratoryRate;
    public int sympatheticParasympathetic;
}
