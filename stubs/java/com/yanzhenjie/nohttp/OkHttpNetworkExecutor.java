// Stand-in for NoHttp's OkHttpNetworkExecutor (com.yanzhenjie.nohttp), which no registry serves: it
// sends a NoHttp request through the served OkHttp client. GET puts the parameters in the query;
// POST sends the defined body with its content type, else a multipart body when a file was added,
// else a form.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Sends one request on the caller's thread and returns a finished Response rather than throwing:
 * any failure, such as a malformed URL or a network error, becomes code -1 carrying the exception.
 * A single OkHttp client is kept and rebuilt only when the timeouts passed in differ from its own,
 * and the write timeout takes the read timeout's value. On GET, Binary parameters are left out of
 * the query and any defined body is not sent.
 */
public class OkHttpNetworkExecutor {
    private OkHttpClient client;

    public OkHttpNetworkExecutor() {
    }

    private synchronized OkHttpClient client(int connectTimeout, int readTimeout) {
        if (client == null || client.connectTimeoutMillis() != connectTimeout
                || client.readTimeoutMillis() != readTimeout) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        return client;
    }

    <T> Response<T> execute(Request<T> request, int connectTimeout, int readTimeout) {
        try {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            if (request.getRequestMethod() == RequestMethod.GET) {
                HttpUrl.Builder url = HttpUrl.get(request.url()).newBuilder();
                for (Map.Entry<String, Object> param : request.getParams()) {
                    if (param.getValue() instanceof String) {
                        url.addQueryParameter(param.getKey(), (String) param.getValue());
                    }
                }
                builder.url(url.build()).get();
            } else {
                builder.url(request.url()).method(request.getRequestMethod().name(), body(request));
            }
            for (Map.Entry<String, String> header : request.getHeaders()) {
                builder.addHeader(header.getKey(), header.getValue() == null ? "" : header.getValue());
            }
            try (okhttp3.Response response = client(connectTimeout, readTimeout).newCall(builder.build()).execute()) {
                ResponseBody body = response.body();
                byte[] bytes = body == null ? new byte[0] : body.bytes();
                String contentType = response.header("Content-Type");
                return new Response<>(response.code(), request.parseResponse(bytes, contentType), null);
            }
        } catch (Exception e) {
            return new Response<>(-1, null, e);
        }
    }

    private static RequestBody body(Request<?> request) {
        if (request.getDefineRequestBody() != null) {
            String type = request.getContentType();
            return RequestBody.create(request.getDefineRequestBody(), type == null ? null : MediaType.parse(type));
        }
        boolean hasFile = false;
        for (Map.Entry<String, Object> param : request.getParams()) {
            if (param.getValue() instanceof Binary) hasFile = true;
        }
        if (hasFile) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : request.getParams()) {
                if (param.getValue() instanceof Binary) {
                    Binary binary = (Binary) param.getValue();
                    multipart.addFormDataPart(param.getKey(), binary.getFileName(),
                            RequestBody.create(binary.getFile(), MediaType.parse(binary.getMimeType())));
                } else {
                    multipart.addFormDataPart(param.getKey(), (String) param.getValue());
                }
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : request.getParams()) {
            form.add(param.getKey(), (String) param.getValue());
        }
        return form.build();
    }
}
