/* Stand-in for the NoHttp library (com.yanzhenjie.nohttp.rest): an HTTP request. */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private byte[] body;
    private volatile boolean canceled;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void setHeader(String key, String value) {
        headers.put(key, value);
    }

    public void setDefineRequestBodyForJson(String json) {
        body = json == null ? null : json.getBytes(Charset.forName("UTF-8"));
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    public String url() {
        return url;
    }

    public Map<String, String> headers() {
        return headers;
    }

    public byte[] body() {
        return body;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public abstract T parseResponse(byte[] body);
}
