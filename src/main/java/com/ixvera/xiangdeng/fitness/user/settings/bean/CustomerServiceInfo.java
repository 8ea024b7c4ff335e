/*
 * Serializable holder for four customer-service String fields, each with a plain getter and setter
 * and no other logic. Accessor names keep the fields' underscores, so callers use getKf_phone,
 * setGoods_tips and so on.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean;

import java.io.Serializable;

public class CustomerServiceInfo implements Serializable {

    private String kf_phone;
    private String kf_time;
    private String tongue_picture;
    private String goods_tips;

    public String getKf_phone() {
        return kf_phone;
    }

    public void setKf_phone(String kf_phone) {
        this.kf_phone = kf_phone;
    }

    public String getKf_time() {
        return kf_time;
    }

    public void setKf_time(String kf_time) {
        this.kf_time = kf_time;
    }

    public String getTongue_picture() {
        return tongue_picture;
    }

    public void setTongue_picture(String tongue_picture) {
        this.tongue_picture = tongue_picture;
    }

    public String getGoods_tips() {
        return goods_tips;
    }

    public void setGoods_tips(String goods_tips) {
        this.goods_tips = goods_tips;
    }
}
