/*
 * Each start with ACTION_START spawns a DownloadTask thread. The task reads the file size with its
 * own GET request, then runs one DownloadThread and waits for it to end. DownloadThread's
 * callbacks update the shared FileBean and post it on EventBus. The count of running downloads is
 * kept on the main thread: it goes up in onStartCommand and down through a Handler post when a
 * task ends, and the service stops once it reaches zero.
 */
package com.brivoro.bird.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.brivoro.bird.task.download.DownloadCallBack;
import com.brivoro.bird.task.download.DownloadThread;
import com.brivoro.bird.task.download.EventMessage;
import com.brivoro.bird.task.download.FileBean;
import com.brivoro.bird.task.download.ThreadBean;

import org.greenrobot.eventbus.EventBus;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads files in the background. Each start with action ACTION_START and a FileBean under the
 * extra "FileBean" fetches that file through a DownloadThread. Progress is posted on EventBus as
 * EventMessage type 3 and the end of a file as type 2, both carrying the FileBean with its length
 * and finished byte counts. The service stops itself when no download is left.
 */
public class DownloadService extends Service {
    public static final String ACTION_START = "ACTION_START";
    public static final String EXTRA_FILE_BEAN = "FileBean";

    private static final int TYPE_FINISHED = 2;
    private static final int TYPE_PROGRESS = 3;

    /**
     * A main-looper handler, so the counter only ever changes on the thread that runs
     * onStartCommand.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Downloads still running; touched on the main thread only.
     */
    private int running = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_START.equals(intent.getAction())) {
            FileBean fileBean = (FileBean) intent.getSerializableExtra(EXTRA_FILE_BEAN);
            if (fileBean != null) {
                running++;
                new DownloadTask(fileBean).start();
            }
        }
        // A start without a FileBean while nothing is running ends the service at once;
        // stopSelf(startId) is ignored if a later start has already arrived.
        if (running == 0) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    private void downloadDone() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // For example, with two downloads, the first to end brings running to 1 and the
                // service stays; the second brings it to 0 and the service stops.
                running--;
                if (running <= 0) {
                    stopSelf();
                }
            }
        });
    }

    /**
     * Reads the file's size from the server, then runs the DownloadThread and waits for it.
     */
    private class DownloadTask extends Thread implements DownloadCallBack {
        private final FileBean fileBean;

        DownloadTask(FileBean fileBean) {
            this.fileBean = fileBean;
        }

        @Override
        public void run() {
            try {
                // The size is read before the transfer starts, so progress can be shown against
                // it; 0 means unknown.
                fileBean.setLength(getContentLength(fileBean.getUrl()));
                ThreadBean threadBean = new ThreadBean(fileBean.getUrl());
                DownloadThread downloadThread = new DownloadThread(fileBean, threadBean, this);
                downloadThread.start();
                // join keeps this task alive until the transfer thread ends, so downloadDone
                // counts a finished transfer, not a started one.
                downloadThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // In finally, so the counter drops even when the thread is interrupted or
                // something else throws.
                downloadDone();
            }
        }

        /**
         * The Content-Length the server gives for url, or 0 when it gives none or cannot be
         * reached.
         */
        private int getContentLength(String url) {
            HttpURLConnection connection = null;
            int length = 0;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setRequestMethod("GET");
                // An empty Accept-Encoding asks for no compression, so Content-Length matches the
                // number of bytes actually received.
                connection.setRequestProperty("Accept-Encoding", "");
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // getContentLength gives -1 when the header is absent, and max turns that into
                    // 0.
                    length = Math.max(connection.getContentLength(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return length;
        }

        @Override
        public void progressCallBack(int progress) {
            // Each report writes the shared FileBean from the download thread and posts that same
            // object, so subscribers read its current fields.
            fileBean.setFinished(progress);
            EventBus.getDefault().post(new EventMessage(TYPE_PROGRESS, fileBean));
        }

        @Override
        public void threadDownLoadFinished(ThreadBean threadBean) {
            // Without a size from the server, the bytes received stand for it.
            if (fileBean.getLength() <= 0) {
                fileBean.setLength(fileBean.getFinished());
            }
            EventBus.getDefault().post(new EventMessage(TYPE_FINISHED, fileBean));
        }

        @Override
        public void pauseCallBack(ThreadBean threadBean) {
        }
    }
}
