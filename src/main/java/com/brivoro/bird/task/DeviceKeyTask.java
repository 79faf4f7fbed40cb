/*
 * Looks up devices that match a keyword: getKeyword appends the keyword to the device-key URL and
 * queues an authenticated GET through CallServer, and the listener turns a JSON array body into
 * DeviceInfo objects. Results reach the caller only through IDeviceKeyTask: successKey with a
 * non-empty list, or failedKey for a HEAD request, a non-200 status, a transport failure, a body
 * that cannot be parsed or an empty list.
 */
package com.brivoro.bird.task;

import android.os.AsyncTask;

import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.utils.JSONUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceKeyTask extends AsyncTask<Void, Void, Void> {

    private IDeviceKeyTask iDeviceKeyTask;
    private String keyword;

    /**
     * Callback pair supplied by the caller; each branch of the listener calls one of them.
     */
    public interface IDeviceKeyTask {
        void successKey(ArrayList<DeviceInfo> infos);

        void failedKey();
    }

    private HttpListener<String> lhttpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {

                    iDeviceKeyTask.failedKey();
                } else {
                    String jsonStr = response.get();
                    handleData(jsonStr);
                }

            } else {
                iDeviceKeyTask.failedKey();
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            iDeviceKeyTask.failedKey();
        }
    };

    public DeviceKeyTask(String keyword, IDeviceKeyTask iDeviceKeyTask) {
        this.keyword = keyword;
        this.iDeviceKeyTask = iDeviceKeyTask;
    }

    @Override
    protected Void doInBackground(Void... params) {
        getKeyword();
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }

    public void getKeyword() {
        // The keyword is appended to the URL exactly as it was passed in.
        String url = HttpServer.GetDeviceKey() + keyword;
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(null, 0, request, lhttpListener, false, false);
    }

    private void handleData(String data) {
        try {
            ArrayList<DeviceInfo> deviceInfos = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject gives null for elements that are not objects, and entries for
                // which JSONUtils.getDeviceInfo returns null are dropped.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                DeviceInfo deviceInfo = JSONUtils.getDeviceInfo(jsonObject);
                if (deviceInfo != null) {
                    deviceInfos.add(deviceInfo);
                }
            }

            // An empty array, "[]", ends in failedKey just like an error does, so callers cannot
            // tell "no matches" from a failed request.
            if (deviceInfos.size() > 0) {
                iDeviceKeyTask.successKey(deviceInfos);
            } else {
                iDeviceKeyTask.failedKey();
            }

        } catch (JSONException e) {
            // A body that is not a JSON array, such as "{}", ends here.
            iDeviceKeyTask.failedKey();
        }

    }
}
