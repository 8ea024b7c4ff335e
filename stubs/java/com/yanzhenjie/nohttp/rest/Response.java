// Stand-in for NoHttp's Response (com.yanzhenjie.nohttp.rest), which no registry serves: the
// outcome of NoHttp.startRequestSync. It succeeds when the server answered (any HTTP status) and
// the body was read; otherwise it holds the exception.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {
    private final int responseCode;
    private final T result;
    private final Exception exception;

    public Response(int responseCode, T result, Exception exception) {
        this.responseCode = responseCode;
        this.result = result;
        this.exception = exception;
    }

    public boolean isSucceed() {
        return exception == null;
    }

    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** The HTTP status, or -1 when no answer came. */
    public int responseCode() {
        return responseCode;
    }
}
