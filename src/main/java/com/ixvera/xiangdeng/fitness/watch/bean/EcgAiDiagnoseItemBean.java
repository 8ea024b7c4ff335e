package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * A finding of the ECG diagnosis: its name, the result and the address of its explanation.
 */
public class EcgAiDiagnoseItemBean {

    private String type;
    private String result;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
