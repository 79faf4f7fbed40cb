/*
 * Sends a JSON settings document to a given URL as an authenticated PUT and reports the outcome
 * through ISettingListener. uploadSettingFromDeviceId builds the request and queues it on the
 * shared CallServer queue. The response later arrives in the httpListener field, which turns it
 * into exactly one callback on the listener given to the constructor.
 */
package com.brivoro.bird.controller;

import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.listener.IdeviceIdListener;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class SettingController extends BaseController implements IdeviceIdListener {

    public interface ISettingListener {
        public void settingSuccess(int responseCode);
        public void settingFailed();
    }

    private ISettingListener iSettingListener = null;
    /**
     * The listener is called directly with no null check, so it must be non-null by the time a
     * response arrives.
     */
    public SettingController(ISettingListener iSettingListener) {
        this.iSettingListener = iSettingListener;
    }


    /**
     * Only response code 201 counts as success. Any other code, including 200, and any request
     * failure both end in settingFailed.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Headers headers = response.getHeaders();
            int responseCode = headers.getResponseCode();
            if(responseCode == 201) {
                iSettingListener.settingSuccess(201);
            } else {
                iSettingListener.settingFailed();
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            iSettingListener.settingFailed();
        }
    };


    public void uploadSettingFromUid(String jsonStr, String url, String uid) {

    }


    public void uploadSettingFromDeviceId(String jsonStr, String url) {

        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.PUT);
        // The token is read from the application instance when the request is built, so each
        // upload carries whatever token is current at that moment.
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setDefineRequestBodyForJson(jsonStr);
        CallServer.getRequestInstance().add(null, 0, request, httpListener, false, false);
    }

    @Override
    public void getSussess(String settings, String type) {

    }

    @Override
    public void getFailed(String error, String type) {

    }
}
