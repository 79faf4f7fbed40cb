/*
 * Fetches the GPS points of one device from the server and hands the usable ones to an IMapPoint
 * callback. getGPSInfos picks one of two URL forms and sends an authenticated GET, and the
 * response listener parses the JSON array and filters it before calling pointSuccess. A non-200
 * code, a HEAD request, a transport failure or unparseable JSON calls pointFailed instead.
 */
package com.brivoro.bird.controller;

import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.GPSInfo;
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

public class MapPointController extends BaseController {

    private IMapPoint iMapPoint;
    /**
     * Holds the most recent request, and each fetch replaces it.
     */
    private Request<String> request = null;

    public MapPointController(IMapPoint iMapPoint) {
        this.iMapPoint = iMapPoint;
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                    iMapPoint.pointFailed();
                } else {
                    String jsonStr = response.get();
                    handleData(jsonStr);
                }
            } else {
                iMapPoint.pointFailed();
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            iMapPoint.pointFailed();
        }
    };

    public void getGPSInfos(String deviceId,boolean isComplete) {
            loadMore(deviceId,isComplete);
    }



    private void loadMore(String deviceId,boolean isComplete) {
        String url;
        // isComplete selects the GPSListComplete URL; otherwise the GPSListLine URL is used.
        if (isComplete){
            url = HttpServer.GPSListComplete(deviceId);
        }else {
            url = HttpServer.GPSListLine(deviceId);
        }
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(null, 0, request, httpListener, false, false);
    }

    private void handleData(String data) {
        try {
            ArrayList<GPSInfo> gpsInfos = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject yields null for elements that are not objects, and that null is
                // passed on to JSONUtils.getGpsInfo.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                GPSInfo gpsInfo = JSONUtils.getGpsInfo(jsonObject);
                // A point is dropped when it is null, when org_latitude or org_longitude equals
                // 0.0, or when latitude or longitude equals 200. For example, a point with
                // latitude 200.0 is skipped while one with 199.9 is kept.
                if (gpsInfo!=null&&gpsInfo.org_latitude!=0.0&&gpsInfo.latitude!=200.0&&gpsInfo.org_longitude!=0.0&&gpsInfo.longitude!=200)
                {
                    gpsInfos.add(gpsInfo);
                }
            }
            // An empty array still reaches pointSuccess, with an empty list.
            iMapPoint.pointSuccess(gpsInfos);
        } catch (JSONException e) {
            iMapPoint.pointFailed();

        }
    }

    /**
     * Receives the result of one fetch: pointSuccess with the filtered points, or pointFailed with
     * no detail.
     */
    public interface IMapPoint {
        void pointSuccess(ArrayList<GPSInfo> gpsInfos);
        void pointFailed();

    }
}
