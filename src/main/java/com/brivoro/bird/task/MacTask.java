/*
 * Looks up a device by its MAC address and writes the returned mark and uuid into two TextViews.
 * getData posts the mac as JSON to HttpServer.GetDeviceFromMac through CallServer, and
 * httpListener passes a 200 body to handleLData, which reads the first array element and calls
 * setView. Failures, other response codes and empty results leave both views unchanged and report
 * nothing to the caller.
 */
package com.brivoro.bird.task;

import android.os.AsyncTask;
import android.widget.TextView;

import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.google.gson.JsonObject;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MacTask extends AsyncTask<Void, Void, Void> {

    public MacTask(TextView tv_mark, TextView tv_uuid, String mac) {
        this.tv_mark = tv_mark;
        this.tv_uuid = tv_uuid;
        this.mac = mac;
    }

    public TextView tv_mark, tv_uuid;
    public String mac;

    @Override
    protected Void doInBackground(Void... params) {
        getData();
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

    private void getData() {
        Request<String> request = NoHttp.createStringRequest(HttpServer.GetDeviceFromMac(), RequestMethod.POST);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        JsonObject object = new JsonObject();
        object.addProperty("mac", mac);
        // The body is a one-key JSON object built with Gson, sent as the raw request body.
        request.setDefineRequestBodyForJson(object.toString());
        CallServer.getRequestInstance().add(null, 0, request, httpListener, false, false);
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // Only an exact 200 on a non-HEAD request reaches handleLData; every other response is
            // ignored without any callback.
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String jsonStr = response.get();
                    handleLData(jsonStr);
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };

    private void handleLData(String data) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            // Only the first element is used, so further matches are ignored and an empty array
            // changes nothing.
            if (jsonArray.length() > 0) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                // required fields: a missing one aborts the update
                jsonObject.getString("id");
                String uuid = jsonObject.getString("uuid");
                jsonObject.getString("mac");
                String mark = jsonObject.getString("mark");

                setView(mark, uuid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both views are set together, and only after every required field has been read.
     */
    private void setView(String mark, String uuid) {
        tv_uuid.setText(uuid);
        tv_mark.setText(mark);

    }
}
