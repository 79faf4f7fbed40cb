/*
 * Fetches the number of fences from the fence list endpoint, using an authenticated GET queued
 * through CallServer. The count is read from the X-Result-Count response header rather than from
 * the body and is passed to IFenceCountTask.successFence; every other outcome calls failedFence.
 */
package com.brivoro.bird.task;

import android.os.AsyncTask;

import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.utils.L;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class FenceCountTask extends AsyncTask<Void, Void, Void> {
    public interface IFenceCountTask {
        void successFence(int count);

        void failedFence();
    }

    private Request<String> request = null;
    private HttpListener<String> fenceHttpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                    iFenceCountTask.failedFence();
                } else {
                    try {
                        // Uses the first X-Result-Count value: "7" gives successFence(7), while
                        // non-numeric text throws NumberFormatException into the catch below.
                        int countFences = Integer.parseInt(response.getHeaders().getValues("X-Result-Count").get(0));
                        iFenceCountTask.successFence(countFences);
                    } catch (Exception e) {
                        iFenceCountTask.failedFence();
                        L.e(e.getMessage());
                    }
                }

            } else {
                iFenceCountTask.failedFence();
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            iFenceCountTask.failedFence();
        }
    };
    /**
     * Assigned in the constructor, after the listener field has been initialised; the listener
     * reads it only when a response arrives.
     */
    private IFenceCountTask iFenceCountTask;

    public FenceCountTask(IFenceCountTask iFenceCountTask) {
        this.iFenceCountTask = iFenceCountTask;
    }

    @Override
    protected Void doInBackground(Void... params) {
        getFenceCount();
        return null;
    }

    public void getFenceCount() {
        String url = HttpServer.ListFence();
        // Kept in a field and replaced on each call.
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(null, 0, request, fenceHttpListener, false, false);
    }
}
