/*
 * Holds one article as strings behind getters and setters. It is Serializable, so the whole object
 * can be put into an Intent or Bundle.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

import java.io.Serializable;

/**
 * A health article; content is HTML.
 */
public class ColumnListBean implements Serializable {

    private String id;
    private String name;
    private String picture;
    /**
     * Kept as raw markup, and nothing here escapes or parses it; code that shows it must render it
     * as HTML.
     */
    private String content;
    /**
     * A plain string with no format enforced.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
