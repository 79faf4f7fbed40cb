/*
 * Fetches one device's GPS fix history from the server and passes it to an IGPSListTask as GPSInfo
 * objects. doInBackground only builds the GET request, with the URL chosen by isCompleteMap, and
 * gives it to CallServer with httpListener. The result then arrives through that listener, not
 * through the AsyncTask return value. A 200 body goes to handleData, which parses every array
 * element, drops 200/200 fixes and calls onGPSList; every other outcome ends in Failed.
 */
package com.brivoro.bird.task;

import android.os.AsyncTask;

import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GPSListTask extends AsyncTask<Void, Void, Void> {
    private String deviceId;
    private IGPSListTask igpsListTask;
    /**
     * Chooses the endpoint: true uses HttpServer.GPSListComplete and false uses
     * HttpServer.GPSListLine; it is fixed at construction.
     */
    private boolean isCompleteMap=false;

    public GPSListTask(String deviceId,IGPSListTask igpsListTask,boolean isCompleteMap) {
        this.deviceId=deviceId;
        this.igpsListTask=igpsListTask;
        this.isCompleteMap=isCompleteMap;
    }
    @Override
    protected Void doInBackground(Void... params) {
        updateData(deviceId);
        return null;
    }

    private void updateData(String deviceId) {
        String url="";
        if (isCompleteMap){
            url= HttpServer.GPSListComplete(deviceId);
        }else {
            url= HttpServer.GPSListLine(deviceId);
        }
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", " -updated_at");
        // doInBackground returns once this call returns, and the parsed list comes back only
        // through httpListener.
        CallServer.getRequestInstance().add(null, 0, request, httpListener, false, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // Only exactly 200 counts as success here, so any other code, including other 2xx
            // codes, is reported through Failed.
            if (responseCode==200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String jsonStr =  response.get();
                    handleData(jsonStr);
                } else {
                    // A HEAD response carries no body to parse, so it is treated as a failure.
                    igpsListTask.Failed();
                }
            }else {
                igpsListTask.Failed();
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            igpsListTask.Failed();
        }
    };


    /**
     * onGPSList receives this field itself, not a copy.
     */
    private ArrayList<GPSInfo> arrays=new ArrayList<>();
    /**
     * Every key is read with a throwing getter, so one element that lacks a field or holds the
     * wrong type raises JSONException, and the whole batch goes to Failed with no partial list. An
     * empty array still reaches onGPSList, with an empty list.
     */
    private void handleData(String data) {
        try {
            JSONArray jsonArray=new JSONArray(data);
            for (int i=0;i<jsonArray.length();i++){
                GPSInfo gpsInfo=new GPSInfo();
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                gpsInfo.id=jsonObject.getString("id");
                gpsInfo.device_id=jsonObject.getString("device_id");
                gpsInfo.company_id=jsonObject.getString("company_id");
                gpsInfo.company_name=jsonObject.getString("company_name");
                gpsInfo.uuid=jsonObject.getString("uuid");
                gpsInfo.updated_at=jsonObject.getString("updated_at");
                gpsInfo.timestamp=jsonObject.getString("timestamp");
                gpsInfo.mark=jsonObject.getInt("mark");
                gpsInfo.longitude=jsonObject.getDouble("longitude");
                gpsInfo.latitude=jsonObject.getDouble("latitude");
                gpsInfo.altitude=jsonObject.getDouble("altitude");
                gpsInfo.temperature=jsonObject.getDouble("temperature");
                gpsInfo.humidity=jsonObject.getDouble("humidity");
                gpsInfo.light=jsonObject.getDouble("light");
                gpsInfo.pressure=jsonObject.getDouble("pressure");
                gpsInfo.used_star=jsonObject.getInt("used_star");
                gpsInfo.view_star=jsonObject.getInt("view_star");
                gpsInfo.dimension=jsonObject.getDouble("dimension");
                gpsInfo.speed=jsonObject.getDouble("speed");
                gpsInfo.horizontal=jsonObject.getDouble("horizontal");
                gpsInfo.vertical=jsonObject.getDouble("vertical");
                gpsInfo.course=jsonObject.getDouble("course");
                gpsInfo.battery_voltage=jsonObject.getDouble("battery_voltage");
                gpsInfo.signal_strength=jsonObject.getDouble("signal_strength");
                gpsInfo.firmware_version=jsonObject.getInt("firmware_version");
                // 200/200 marks a fix without a valid position
                if ((gpsInfo.latitude!=200)||(gpsInfo.longitude!=200)){
                    arrays.add(gpsInfo);
                }
            }
            igpsListTask.onGPSList(arrays);
        } catch (JSONException e) {
            igpsListTask.Failed();
        }
    }
    /**
     * Each completed request calls exactly one of these: onGPSList after a fully parsed 200
     * response, or Failed for every other outcome.
     */
    public interface IGPSListTask{
        public void Failed();
        public  void onGPSList( ArrayList<GPSInfo> gpsInfos);

    }
}
