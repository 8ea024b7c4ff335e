package com.ixvera.xiangdeng.fitness.user.settings.bean;

import java.io.Serializable;

/**
 * Serializable holder with public fields and no methods; remark is typed Object.
 */
public class KeFuModel implements Serializable {

    public String id;
    public String phone;
    public String picture;
    public String createTime;
    public Object remark;
    public String time;
}
