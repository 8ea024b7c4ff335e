/*
 * Four string fields, each with a getter and setter, describing one bound device; no values are
 * checked.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * A watch bound to the account; code is its MAC.
 */
public class DeviceListBean {

    private String id;
    /**
     * Stored as given. String equality is case-sensitive, so "AA:BB" and "aa:bb" differ when
     * compared.
     */
    private String code;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
