/*
 * Downloads a URL to a file with OkHttp on its background threads. Every listener call is posted
 * to the main thread through a Handler. The single instance from getInstance shares one
 * OkHttpClient across downloads. A bad URL, a network error, a non-success response, a missing
 * body or an I/O error while writing each end in exactly one onDownloadFailed. A completed copy
 * ends in onDownloadSuccess with the file's absolute path. onDownloading percentages are reported
 * only when the response states its length.
 */
package com.ixvera.xiangdeng.fitness.watch.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (a watch face) into a folder, reporting the progress in percent; the listener
 * hears on the main thread, as the screens update their lists from it.
 */
public class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Lazily creates the instance under the class lock, so concurrent first calls still get one
     * object.
     */
    public static synchronized DownloadUtil getInstance() {
        if (instance == null) instance = new DownloadUtil();
        return instance;
    }

    public void download(String url, String dir, String fileName, OnDownloadListener listener) {
        Request request;
        try {
            // The builder throws IllegalArgumentException for a URL it cannot parse and
            // NullPointerException for null. Both are reported as a failure, and no request is
            // sent.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            main.post(listener::onDownloadFailed);
            return;
        }
        // enqueue runs the call on OkHttp's dispatcher threads, so the callbacks below are off the
        // main thread. That is why they post through main.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // FileOutputStream creates or overwrites this file. A missing dir surfaces as an
                // IOException and goes to the catch below.
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    // Returning here, before the file is opened, leaves no file behind for an HTTP
                    // error.
                    if (!response.isSuccessful() || body == null) {
                        main.post(listener::onDownloadFailed);
                        return;
                    }
                    // contentLength is -1 when the server sends no length. Then total is not
                    // positive, no progress is posted, and only success or failure arrives.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // Example: with total = 200000, after one full 8192-byte read, done *
                            // 100 / total = 819200 / 200000 = 4. done is a long, so the
                            // multiplication does not overflow in int.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posted after every read, so the listener can receive the same
                            // percentage several times in a row.
                            if (total > 0) main.post(() -> listener.onDownloading(progress));
                        }
                    }
                    // Posted after the inner try has closed both streams, so the file is complete
                    // on disk when the listener gets the path.
                    main.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
                } catch (IOException e) {
                    // Removes a partly written file so a failed download does not leave a
                    // truncated copy at that path.
                    file.delete();
                    main.post(listener::onDownloadFailed);
                }
            }
        });
    }

    /**
     * All three methods are invoked on the main thread. progress is a whole percentage, reached by
     * integer division.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
