package com.ixvera.xiangdeng.fitness.watch.bean;

import java.util.List;

/**
 * The ECG records that wait on the watch (YCBTClient.collectEcgList), read from its reply map.
 */
public class EcgSyncListResponse {
    public int code;
    public List<DataBean> data;

    public static class DataBean {
        public int collectSN;
        public long collectStartTime;
        public long collectSendTime;
    }
}
