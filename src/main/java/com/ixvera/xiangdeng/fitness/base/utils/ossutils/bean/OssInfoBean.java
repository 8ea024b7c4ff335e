package com.ixvera.xiangdeng.fitness.base.utils.ossutils.bean;

import java.io.Serializable;

/**
 * The signed form for a direct post of a file to the bucket: the fields of aliyunData go with the
 * file, in a multipart form.
 */
public class OssInfoBean implements Serializable {
    private AliyunData aliyunData;

    public AliyunData getAliyunData() {
        return aliyunData;
    }

    public static class AliyunData implements Serializable {
        private String key;
        private String policy;
        private String OSSAccessKeyId;
        private int success_action_status;
        private String signature;
        private String host;
        private String callback;

        public String getKey() {
            return key;
        }

        public String getPolicy() {
            return policy;
        }

        public String getOSSAccessKeyId() {
            return OSSAccessKeyId;
        }

        public int getSuccess_action_status() {
            return success_action_status;
        }

        public String getSignature() {
            return signature;
        }

        public String getHost() {
            return host;
        }

        public String getCallback() {
            return callback;
        }
    }
}
