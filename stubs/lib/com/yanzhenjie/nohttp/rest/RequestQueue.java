/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp.rest): runs requests on worker threads and
 * delivers the answers on the main looper. Any HTTP status is a success; a transport error a failure.
 */
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private final OkHttpNetworkExecutor executor;
    private final ExecutorService workers = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());

    public RequestQueue(OkHttpNetworkExecutor executor) {
        this.executor = executor;
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        listener.onStart(what);
        workers.execute(new Runnable() {
            @Override
            public void run() {
                Response<T> response;
                boolean ok;
                try {
                    OkHttpNetworkExecutor.Response answer = executor.execute(request);
                    response = new Response<>(request, answer.headers, request.parseResponse(answer.body), null);
                    ok = true;
                } catch (Exception e) {
                    response = new Response<>(request, new Headers(-1, new HashMap<String, List<String>>()), null, e);
                    ok = false;
                }
                final Response<T> result = response;
                final boolean succeed = ok;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (request.isCanceled()) return;
                        if (succeed) {
                            listener.onSucceed(what, result);
                        } else {
                            listener.onFailed(what, result);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }
}
