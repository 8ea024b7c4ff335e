/*
 * Holds one dashboard card behind getters and setters; code and data are strings kept as set, with
 * no parsing here. sort is an int that defaults to 0, so cards without one tie at 0 when ordered
 * by it. It is Serializable, so a card can be passed whole in an Intent or Bundle.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

import java.io.Serializable;

/**
 * A card of the health dashboard: code names the metric, data holds its latest value.
 */
public class WatchHomeBean implements Serializable {

    private String id;
    private String userId;
    private String code;
    private String name;
    private String picture;
    private String data;
    private int sort;
    private String currentTime;
    private String createTime;
    private String remark;
    /**
     * Serializing the card also serializes obj, so any value stored here must itself be
     * Serializable, or writing the card throws NotSerializableException. A null obj serializes
     * without error.
     */
    private Object obj;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
