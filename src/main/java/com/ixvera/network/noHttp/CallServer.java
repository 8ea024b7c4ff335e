package com.ixvera.network.noHttp;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The request queue: each request runs through NoHttp on a worker thread, and its outcome reaches
 * the HttpCallBack on the main thread (onSucceed with the body, or onFailed with the error, then
 * onFinish). A request signed with an object that cancelBySign names is dropped and calls nothing.
 */
public class CallServer {
    public static CallServer requestInstance = new CallServer();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Object[]> running = Collections.synchronizedList(new ArrayList<>());

    public static CallServer getRequestInstance() {
        return requestInstance;
    }

    public void add(Activity sign, Request<String> request, HttpCallBack<String> callBack, int what) {
        Object[] entry = {sign, request};
        running.add(entry);
        executor.execute(() -> {
            Response<String> response = NoHttp.startRequestSync(request);
            mainHandler.post(() -> {
                if (!running.remove(entry)) {
                    return;
                }
                if (response.isSucceed()) {
                    callBack.onSucceed(what, response.get() == null ? "" : response.get());
                } else {
                    Exception e = response.getException();
                    String error = e == null || TextUtils.isEmpty(e.getMessage()) ? "网络请求失败" : e.getMessage();
                    callBack.onFailed(what, e, error);
                }
                callBack.onFinish();
            });
        });
    }

    public void cancelBySign(Object sign) {
        synchronized (running) {
            for (Iterator<Object[]> it = running.iterator(); it.hasNext(); ) {
                if (it.next()[0] == sign) {
                    it.remove();
                }
            }
        }
    }
}
