/*
 * Pairs an int code with a raw HashMap; the constructor stores the given map reference without
 * copying it.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

import java.util.HashMap;

public class ToAppDataResponse {
    public int code;
    public HashMap hashMap;

    public ToAppDataResponse(int code,HashMap hashMap){
        this.code=code;
        this.hashMap=hashMap;
    }
}
