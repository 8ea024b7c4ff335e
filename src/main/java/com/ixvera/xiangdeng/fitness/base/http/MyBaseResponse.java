package com.ixvera.xiangdeng.fitness.base.http;

import java.io.Serializable;

/**
 * 服务端返回的数据: code, message and the data of type T. Success is code "1", as in the page form
 * MyBasePageListResponse.
 */
public class MyBaseResponse<T> implements Serializable {
    public String code;
    public String message;
    public T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 判断请求出来数据是否成功
     *
     * @return true:成功，否则失败
     */
    public boolean isSucc() {
        return "1".equals(code);
    }
}
