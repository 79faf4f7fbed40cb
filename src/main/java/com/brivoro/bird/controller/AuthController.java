/*
 * Asks the HttpServer.AuthInfo() endpoint for the user's authorization with a GET that carries the
 * app token in the X-Druid-Authentication header, and reports the result to the IMineAuth passed
 * to the constructor. getMineAuth() sends a request that httpListener handles; it builds one
 * AuthInfo per device listed. authIdentify() first stores a device id, then sends a request that
 * httpListenerIdentify handles; it looks only for that device. Both paths also call
 * DruidApp.setRole, with true only when the response role is not "user" and false in every other
 * case.
 */
package com.brivoro.bird.controller;

import android.app.Activity;

import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.AuthInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.utils.JSON;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthController extends BaseController {


    /**
     * Shared by both paths, and each new request replaces it.
     */
    private Request<String> request = null;
    /**
     * Set by authIdentify before its request is sent, and read by handleDataIdentidy when the
     * response arrives.
     */
    private String deviceId;
    private String uuid;

    /**
     * authFailed gets 1 when the server's role is not "user". It gets 0 for a network failure, a
     * non-200 status, or a body that cannot be parsed.
     */
    public interface IMineAuth{
        void authFailed(int code);
        void authSuccess(ArrayList<AuthInfo> authInfos);
    }

    private IMineAuth iMineAuth;

    public AuthController(IMineAuth iMineAuth) {
        this.iMineAuth = iMineAuth;
    }

    public void getMineAuth(){
        authAll();
    }

    /**
     * The ids are kept in fields because the listener needs deviceId later. A second call made
     * before the first response arrives overwrites the value the first response will be matched
     * against.
     */
    public void authIdentify(Activity activity,String deviceId,String uuid){
        this.deviceId = deviceId;
        this.uuid = uuid;
        authDeviceId(activity);
    }

    private void authAll() {
        String url = HttpServer.AuthInfo();
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(null, 0, request, httpListener, false, false);
    }

    private void authDeviceId(Activity activity) {
        String url = HttpServer.AuthInfo();
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(activity, 0, request, httpListenerIdentify, true, true);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 response to a non-HEAD request has its body parsed. Every other outcome
            // reports authFailed(0).
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {

                    DruidApp.mInstance.setRole(false);
                    iMineAuth.authFailed(0);
                } else {
                    String jsonStr = response.get();
                    handleData(jsonStr);
                }
            } else {
                String jsonSTr = response.get();
                JSON.j().baseparse(jsonSTr).optString("message");
                DruidApp.mInstance.setRole(false);
                iMineAuth.authFailed(0);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

            DruidApp.mInstance.setRole(false);
            iMineAuth.authFailed(0);
        }
    };

    /**
     * Uses the same status handling as httpListener, but sends the body to handleDataIdentidy, so
     * only the stored deviceId can succeed.
     */
    private HttpListener<String> httpListenerIdentify = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {

                    DruidApp.mInstance.setRole(false);
                    iMineAuth.authFailed(0);
                } else {
                    String jsonStr = response.get();
                    handleDataIdentidy(jsonStr);
                }
            } else {
                String jsonSTr = response.get();
                JSON.j().baseparse(jsonSTr).optString("message");
                DruidApp.mInstance.setRole(false);
                iMineAuth.authFailed(0);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

            DruidApp.mInstance.setRole(false);
            iMineAuth.authFailed(0);
        }
    };

    /**
     * Expects role, a permissions object with biological_auth and setting_auth, and a device_id
     * array. The same two permission values and the current token are copied into every entry. For
     * example, role "user" with device_id ["a","b"] gives two AuthInfo, and an empty array gives
     * authSuccess with an empty list.
     */
    private void handleData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            ArrayList<AuthInfo> authInfos = new ArrayList<>();
            AuthInfo authInfo = null;
            String role = jsonObject.getString("role");
            // getString throws when the key is missing, so role is never null here. Any other role
            // sets role true and reports code 1.
            if (role.equals("user")) {
                JSONObject perObject = jsonObject.getJSONObject("permissions");
                int biological_view = perObject.getInt("biological_auth");
                int setting_set = perObject.getInt("setting_auth");
                JSONArray array = jsonObject.getJSONArray("device_id");
                for (int i = 0; i < array.length(); i++) {
                    String device_id = array.getString(i);
                    authInfo = new AuthInfo();
                    authInfo.device_id = device_id;
                    authInfo.biological_view = biological_view;
                    authInfo.setting_set = setting_set;
                    authInfo.token = DruidApp.mInstance.token();
                    authInfos.add(authInfo);
                }
                DruidApp.mInstance.setRole(false);
                iMineAuth.authSuccess(authInfos);

            } else {
                DruidApp.mInstance.setRole(true);
                iMineAuth.authFailed(1);
            }
        } catch (JSONException e) {
            DruidApp.mInstance.setRole(false);
            iMineAuth.authFailed(0);
        }

    }

    /**
     * Scans device_id for an exact match with the stored deviceId and reports a one-element list
     * at the first match. If nothing matches, including an empty array, the result is
     * authFailed(0). For example, with ["x","y"] and deviceId "y", x is skipped and y is returned
     * with both permissions.
     */
    private void handleDataIdentidy(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            ArrayList<AuthInfo> authInfos = new ArrayList<>();
            AuthInfo authInfo = null;
            String role = jsonObject.getString("role");
            if (role.equals("user")) {
                JSONArray array = jsonObject.getJSONArray("device_id");
                // permissions is read before the loop, so a missing object fails with code 0 even
                // when no device would match. Its two ints are read only on a match.
                JSONObject perObject = jsonObject.getJSONObject("permissions");
                for (int i = 0; i < array.length(); i++) {
                    String device_id = array.getString(i);
                    // If authIdentify was never called, deviceId is null and no entry can match.
                    if (device_id.equals(deviceId)) {
                        authInfo = new AuthInfo();
                        authInfo.device_id = device_id;
                        authInfo.token = DruidApp.mInstance.token();
                        int biological_view = perObject.getInt("biological_auth");
                        authInfo.biological_view = biological_view;
                        int setting_set = perObject.getInt("setting_auth");
                        authInfo.setting_set = setting_set;
                        DruidApp.mInstance.setRole(false);
                        authInfos.add(authInfo);
                        iMineAuth.authSuccess(authInfos);
                        // Returning here skips the authFailed call that follows the loop.
                        return;
                    } else {
                        authInfos.clear();
                    }

                }
                DruidApp.mInstance.setRole(false);
                iMineAuth.authFailed(0);

            } else {
                DruidApp.mInstance.setRole(true);
                iMineAuth.authFailed(1);
            }
        } catch (JSONException e) {
            DruidApp.mInstance.setRole(false);
            iMineAuth.authFailed(0);
        }

    }


}
