/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp): the network core. It sends a request
 * through the JDK's HttpURLConnection and reads the whole answer.
 */
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class OkHttpNetworkExecutor {
    static final int TIMEOUT = 15000;

    public HttpURLConnection open(String url, RequestMethod method, Map<String, String> headers,
                                  byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        connection.setRequestMethod(method.name());
        for (Map.Entry<String, String> e : headers.entrySet()) {
            connection.setRequestProperty(e.getKey(), e.getValue());
        }
        if (body != null && method != RequestMethod.GET && method != RequestMethod.HEAD) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
        return connection;
    }

    public <T> Response execute(Request<T> request) throws IOException {
        HttpURLConnection connection = open(request.url(), request.getRequestMethod(),
                request.headers(), request.body());
        try {
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in == null ? new byte[0] : readAll(in);
            return new Response(new Headers(code, connection.getHeaderFields()), data);
        } finally {
            connection.disconnect();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }

    public static class Response {
        public final Headers headers;
        public final byte[] body;

        Response(Headers headers, byte[] body) {
            this.headers = headers;
            this.body = body;
        }
    }
}
