// Stand-in for Realsil's DFU SDK (com.realsil.sdk), which updates the watch's firmware; the watch is not here and
// the app only initialises the SDK, so this keeps the settings it is given.
package com.realsil.sdk.core;

public class RtkConfigure {
    public final boolean debugEnabled;
    public final boolean printLog;
    public final String logTag;

    private RtkConfigure(Builder builder) {
        debugEnabled = builder.debugEnabled;
        printLog = builder.printLog;
        logTag = builder.logTag;
    }

    public static class Builder {
        private boolean debugEnabled;
        private boolean printLog;
        private String logTag;

        public Builder debugEnabled(boolean value) {
            debugEnabled = value;
            return this;
        }

        public Builder printLog(boolean value) {
            printLog = value;
            return this;
        }

        public Builder logTag(String value) {
            logTag = value;
            return this;
        }

        public RtkConfigure build() {
            return new RtkConfigure(this);
        }
    }
}
