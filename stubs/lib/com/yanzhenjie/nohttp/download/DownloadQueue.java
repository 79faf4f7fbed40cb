/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp.download): fetches files on a worker
 * thread, writes them into the request's folder and reports on the main looper.
 */
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadQueue {
    private final OkHttpNetworkExecutor executor;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadQueue(OkHttpNetworkExecutor executor) {
        this.executor = executor;
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(what, request, listener);
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadError(what, e);
                        }
                    });
                }
            }
        });
    }

    private void download(final int what, final DownloadRequest request, final DownloadListener listener)
            throws IOException {
        final File file = new File(request.folder, request.fileName);
        if (request.deleteOld && file.exists()) file.delete();
        file.getParentFile().mkdirs();
        HttpURLConnection connection = executor.open(request.url, RequestMethod.GET,
                new HashMap<String, String>(), null);
        try {
            final int code = connection.getResponseCode();
            if (code >= 400) throw new IOException("HTTP " + code);
            final Headers headers = new Headers(code, connection.getHeaderFields());
            final long total = connection.getContentLengthLong();
            main.post(new Runnable() {
                @Override
                public void run() {
                    // The download always starts from the first byte, so isResume is false and
                    // rangeSize is 0, while NoHttp can resume a partial file.
                    listener.onStart(what, false, 0, headers, total);
                }
            });
            InputStream in = connection.getInputStream();
            FileOutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long count = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (request.canceled) {
                    out.close();
                    in.close();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCancel(what);
                        }
                    });
                    return;
                }
                out.write(buffer, 0, n);
                count += n;
                final long fileCount = count;
                final int progress = total > 0 ? (int) (count * 100 / total) : 0;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Speed is always reported as 0 here, while NoHttp reports the measured
                        // download speed.
                        listener.onProgress(what, progress, fileCount, 0);
                    }
                });
            }
            out.close();
            in.close();
        } finally {
            connection.disconnect();
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(what, file.getAbsolutePath());
            }
        });
    }
}
