/*
 * Holds two lazily created singletons, one holding a NoHttp request queue and one a NoHttp
 * download queue. Each instance has only its own queue, and the other field stays null. So the
 * Activity overload of add needs getRequestInstance, and the DownloadRequest overload needs
 * getDownloadInstance. Every request is wrapped in a ResponseListener, which shows and dismisses
 * the optional wait dialog around it. It also checks each response for a 401 before passing it on
 * to the caller's HttpListener.
 */
package com.brivoro.bird.http;

import android.app.Activity;
import android.content.Intent;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.broadcast.ReLoginReceiver;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * The app's two request queues. Every HTTP answer, whatever its status, goes to onSucceed; only a
 * transport error goes to onFailed. A 401 sends ReLoginReceiver's action.
 */
public class CallServer {
    /**
     * Two separate instances, because each one owns just one of the two queues.
     */
    private static CallServer requestInstance;
    private static CallServer downloadInstance;

    private RequestQueue requestQueue;
    private DownloadQueue downloadQueue;

    /**
     * synchronized, so that two threads asking at the same moment cannot create two queues.
     */
    public static synchronized CallServer getRequestInstance() {
        if (requestInstance == null) {
            requestInstance = new CallServer();
            requestInstance.requestQueue = NoHttp.newRequestQueue();
        }
        return requestInstance;
    }

    public static synchronized CallServer getDownloadInstance() {
        if (downloadInstance == null) {
            downloadInstance = new CallServer();
            downloadInstance.downloadQueue = NoHttp.newDownloadQueue();
        }
        return downloadInstance;
    }

    /**
     * With an activity and isLoading, a wait dialog shows until the answer arrives; canCancel lets
     * the user cancel the request by dismissing it.
     */
    public <T> void add(Activity activity, int what, Request<T> request, HttpListener<T> listener,
                        boolean canCancel, boolean isLoading) {
        // The what code comes back unchanged in every callback, so one listener can tell several
        // requests apart.
        requestQueue.add(what, request, new ResponseListener<>(activity, request, listener, canCancel, isLoading));
    }

    public void add(int what, DownloadRequest request, DownloadListener listener) {
        downloadQueue.add(what, request, listener);
    }

    private static class ResponseListener<T> implements OnResponseListener<T> {
        private final HttpListener<T> listener;
        private WaitLoadingDialog dialog;

        ResponseListener(Activity activity, final Request<T> request, HttpListener<T> listener,
                         boolean canCancel, boolean isLoading) {
            this.listener = listener;
            // Without an activity, or with isLoading false, dialog stays null, and onStart and
            // onFinish do nothing.
            if (activity != null && isLoading) {
                dialog = new WaitLoadingDialog(activity, activity.getString(R.string.loading));
                dialog.setCancelable(canCancel);
                // The request is kept here so that when the user cancels the dialog, for example
                // with the back key (possible only when canCancel is true), request.cancel() is
                // called.
                dialog.setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(android.content.DialogInterface d) {
                        request.cancel();
                    }
                });
            }
        }

        @Override
        public void onStart(int what) {
            // The isShowing check stops a second onStart from showing the same dialog twice.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<T> response) {
            // The 401 check runs before the listener call, so the re-login broadcast is sent even
            // when the caller's listener is null.
            if (response.getHeaders().getResponseCode() == 401) {
                // The token expired: ReLoginReceiver takes the user back to the login screen.
                Intent intent = new Intent(ReLoginReceiver.ACTION);
                // setClass makes the intent explicit, so it goes straight to ReLoginReceiver.
                intent.setClass(DruidApp.context, ReLoginReceiver.class);
                DruidApp.context.sendBroadcast(intent);
            }
            if (listener != null) {
                listener.onSucceed(what, response);
            }
        }

        @Override
        public void onFailed(int what, Response<T> response) {
            if (listener != null) {
                listener.onFailed(what, response);
            }
        }

        @Override
        public void onFinish(int what) {
            // onFinish follows both success and failure, so the dialog closes either way.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
