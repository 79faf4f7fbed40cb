/*
 * Uploads one SppInfo record to the SPP endpoint as an authenticated POST, started as an
 * AsyncTask. Calling execute() makes doInBackground call uploadSppData, which only builds the
 * request and queues it on CallServer. The result arrives later in httpListener. It hands the same
 * SppInfo given to the constructor back to the listener, so the caller can tell which record
 * succeeded or failed.
 */
package com.brivoro.bird.controller;

import android.os.AsyncTask;

import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.SppInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class SppController extends AsyncTask<Void, Void, Void> {



    @Override
    protected Void doInBackground(Void... voids) {
        uploadSppData();
        return null;
    }




    public interface ISppDataListener {
        public void getSppSussess(SppInfo sppInfo);
        public void getSppFailed(SppInfo sppInfo);
    }



    private ISppDataListener iSppDataListener = null;
    private SppInfo sppInfo = null;
    public SppController(ISppDataListener iSppDataListener, SppInfo sppInfo) {
        this.iSppDataListener = iSppDataListener;
        this.sppInfo = sppInfo;
    }


    /**
     * A 201 code is the only success. Other codes and request failures both call getSppFailed with
     * the stored record.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Headers headers = response.getHeaders();
            int responseCode = headers.getResponseCode();
            if(responseCode == 201) {
                iSppDataListener.getSppSussess(sppInfo);
            } else {
                iSppDataListener.getSppFailed(sppInfo);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            iSppDataListener.getSppFailed(sppInfo);
        }
    };





    public void uploadSppData() {
        // With no record nothing is sent and neither callback fires, so the caller gets no success
        // or failure notice at all.
        if(sppInfo == null)
            return;

        String url = HttpServer.UpDateSPP();
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        // The record's content string is sent unchanged as the JSON body.
        request.setDefineRequestBodyForJson(sppInfo.content);
        CallServer.getRequestInstance().add(null, 0, request, httpListener, false, false);
    }

}
