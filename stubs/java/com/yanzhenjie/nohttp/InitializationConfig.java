// Stand-in for NoHttp's InitializationConfig (com.yanzhenjie.nohttp), which no registry serves:
// the timeouts and the executor that NoHttp.initialize takes.
package com.yanzhenjie.nohttp;

import android.content.Context;

/**
 * Copies the builder's application context, both timeouts (10 000 ms each unless set) and its
 * executor, making a new OkHttpNetworkExecutor when none was given; unlike NoHttp's own config, it
 * takes no cookie, cache, header or retry settings.
 */
public class InitializationConfig {
    final Context context;
    final int connectTimeout;
    final int readTimeout;
    final OkHttpNetworkExecutor executor;

    private InitializationConfig(Builder builder) {
        context = builder.context;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        executor = builder.executor != null ? builder.executor : new OkHttpNetworkExecutor();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int connectTimeout = 10_000;
        private int readTimeout = 10_000;
        private OkHttpNetworkExecutor executor;

        private Builder(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
        }

        /** Milliseconds. */
        public Builder connectionTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        /** Milliseconds. */
        public Builder readTimeout(int timeout) {
            readTimeout = timeout;
            return this;
        }

        public Builder networkExecutor(OkHttpNetworkExecutor executor) {
            this.executor = executor;
            return this;
        }

        public InitializationConfig build() {
            return new InitializationConfig(this);
        }
    }
}
