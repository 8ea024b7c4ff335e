/*
 * One object serves both lists through the shared code field. setDialplateId writes the watch's
 * integer id into code as text and getDialplateId parses it back, so the two forms of the id stay
 * in step. state, progress and the three flags are plain fields that callers update. Nothing here
 * enforces the state numbering or keeps progress within 0 to 100.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * A watch face: from the server's list (code is the dial's id, url its file, fileName the file's
 * name) or from the watch (dialplateId, the same id as code). state: 0 to install, 1 downloaded,
 * 2 downloading, 3 installed, 4 current, 5 installing, 6 installed in part; progress in percent.
 */
public class DialListBean {

    private String code;
    private String name;
    private String pic;
    private String url;
    private String fileName;
    private String dialVersion;
    private int blockNumber;
    private int state;
    private int progress;
    private boolean enable;
    private boolean update;
    private boolean canDelete;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDialplateId() {
        // Parses code on every call. "12" gives 12, while a non-numeric value such as "abc" gives
        // 0. null and out-of-range text such as "3000000000" also make parseInt throw, so they
        // give 0 too; a 0 result therefore also means no parsable id.
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setDialplateId(int dialplateId) {
        // Overwrites any code taken from the server list; for example, setDialplateId(7) stores
        // "7", which getDialplateId reads back as 7.
        this.code = String.valueOf(dialplateId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDialVersion() {
        return dialVersion;
    }

    public void setDialVersion(String dialVersion) {
        this.dialVersion = dialVersion;
    }

    public int getBlockNumber() {
        return blockNumber;
    }

    public void setBlockNumber(int blockNumber) {
        this.blockNumber = blockNumber;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }
}
