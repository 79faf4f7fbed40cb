/* Stand-in for the NoHttp library (com.yanzhenjie.nohttp): its entry point. */
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class NoHttp {
    private static InitializationConfig config;

    public static void initialize(InitializationConfig initializationConfig) {
        config = initializationConfig;
    }

    static OkHttpNetworkExecutor executor() {
        // Before initialize is called, this stub falls back to a new default executor, whereas
        // NoHttp itself throws when a queue is created without initialize having been called.
        return config == null ? new OkHttpNetworkExecutor() : config.executor;
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new StringRequest(url, method);
    }

    public static DownloadRequest createDownloadRequest(String url, String fileFolder, String filename,
                                                        boolean isRange, boolean isDeleteOld) {
        return new DownloadRequest(url, fileFolder, filename, isRange, isDeleteOld);
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(executor());
    }

    public static DownloadQueue newDownloadQueue() {
        return new DownloadQueue(executor());
    }
}
