/*
 * Holds the two string fields of the ticket reply; both stay null until set, and no logic checks
 * them.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * The WeChat sport QR ticket of the device.
 */
public class BindWechatBean {

    private String qrticket;
    private String deviceid;

    public String getQrticket() {
        return qrticket;
    }

    public void setQrticket(String qrticket) {
        this.qrticket = qrticket;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }
}
