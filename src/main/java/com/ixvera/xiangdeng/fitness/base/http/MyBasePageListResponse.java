/*
 * Envelope for paged list responses; isSucc is true only when code equals the string "1".
 */
package com.ixvera.xiangdeng.fitness.base.http;

import java.io.Serializable;

public class MyBasePageListResponse<T> implements Serializable {
    public String code;
    public String msg;
    public String time;
    public PageListData<T> data;

    public boolean isSucc() {
        return "1".equals(code);
    }
}
