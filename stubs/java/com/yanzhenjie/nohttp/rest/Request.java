// Stand-in for NoHttp's Request (com.yanzhenjie.nohttp.rest), which no registry serves: the URL,
// method, parameters, files, headers and defined body of one request; NoHttp.startRequestSync
// sends it.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final List<Map.Entry<String, Object>> params = new ArrayList<>();
    private final List<Map.Entry<String, String>> headers = new ArrayList<>();
    private String definedBody;
    private String definedContentType;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    /** Null values are left out; a collection adds one parameter per element. */
    public Request<T> add(Map<String, ?> map) {
        if (map == null) return this;
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) addParam(entry.getKey(), item);
            } else {
                addParam(entry.getKey(), value);
            }
        }
        return this;
    }

    public Request<T> add(String key, Binary binary) {
        addParam(key, binary);
        return this;
    }

    private void addParam(String key, Object value) {
        if (value == null) return;
        params.add(new AbstractMap.SimpleEntry<>(key, value instanceof Binary ? value : String.valueOf(value)));
    }

    public Request<T> addHeader(String key, String value) {
        headers.add(new AbstractMap.SimpleEntry<>(key, value));
        return this;
    }

    /** The body is sent as is, in place of the parameters. */
    public Request<T> setDefineRequestBody(String body, String contentType) {
        definedBody = body == null ? "" : body;
        definedContentType = contentType;
        return this;
    }

    public String url() {
        return url;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    /** Each value is a String or a Binary, in the order added. */
    public List<Map.Entry<String, Object>> getParams() {
        return params;
    }

    public List<Map.Entry<String, String>> getHeaders() {
        return headers;
    }

    public String getDefineRequestBody() {
        return definedBody;
    }

    public String getContentType() {
        return definedContentType;
    }

    /** Turns the body bytes into the result; contentType is the response's Content-Type or null. */
    public abstract T parseResponse(byte[] body, String contentType) throws Exception;
}
