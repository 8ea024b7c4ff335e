// Stand-in for NoHttp's entry point (com.yanzhenjie.nohttp.NoHttp), which no registry serves:
// initialize keeps the timeouts, and startRequestSync runs a request on the calling thread through
// the served OkHttp client.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public final class NoHttp {
    private static InitializationConfig config;

    private NoHttp() {
    }

    public static void initialize(InitializationConfig initializationConfig) {
        config = initializationConfig;
    }

    /** Blocks until the server answers or the request fails; call it off the main thread. */
    public static <T> Response<T> startRequestSync(Request<T> request) {
        if (config == null) {
            throw new IllegalStateException("NoHttp.initialize() has not been called");
        }
        return config.executor.execute(request, config.connectTimeout, config.readTimeout);
    }
}
