package com.ixvera.xiangdeng.fitness.base.utils.ossutils.bean;

import java.io.Serializable;

/**
 * An uploaded picture as the server records it: its id and its address.
 */
public class ImageBean implements Serializable {
    private String id;
    private String path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
